/*
 * Process-wide singleton that posts runnables to the main thread through a handler. Both the
 * instance and the handler are created lazily with double-checked locking: the instance locks on
 * the class and the handler locks on the holder's lock object.
 */
package app.threading;

import android.os.Looper;

import app.core.StaticExecutor;

import app.codec.TaskExecutor;

public final class MainThreadExecutor extends TaskExecutor {
    public HandlerHolder mainHandlerHolder;
    /**
     * Because the field is volatile, a thread that sees the instance also sees its handler holder,
     * which is assigned before publication.
     */
    public static volatile MainThreadExecutor instance;
    public static final StaticExecutor taskExecutor = new StaticExecutor(2);

    public static MainThreadExecutor getInstance() {
        MainThreadExecutor returnableInstance = instance;
        if (returnableInstance != null) {
            return returnableInstance;
        } else {
            Class<MainThreadExecutor> mainThreadExecutorClass = MainThreadExecutor.class;
            synchronized(mainThreadExecutorClass) {
                // The second check inside the lock stops two racing callers from creating two
                // instances.
                if (instance == null) {
                    returnableInstance = new MainThreadExecutor();
                    returnableInstance.mainHandlerHolder = new HandlerHolder();
                    instance = returnableInstance;
                }
            }

            return instance;
        }
    }

    // Lazily creates the main-thread handler, then posts to it.
    public final void postToMainThread(Runnable runnable) {
        HandlerHolder holder = this.mainHandlerHolder;
        if (holder.handler == null) {
            Object lock = holder.lock;
            synchronized(lock) {
                // The check is repeated under the lock so that concurrent first posts create only
                // one handler.
                if (holder.handler == null) {
                    holder.handler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }

        // The runnable runs later on the main looper, not during this call.
        holder.handler.post(runnable);
    }
}
