/*
 * Stand-in for kotlinx.coroutines' handleCoroutineException: hands the error to the thread's
 * uncaught-exception handler.
 */
package app.codec;

import coroutine.context.CoroutineContext;

public final class ErrorReporter {
    public static void report(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
