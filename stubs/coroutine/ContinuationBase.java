// Stands in for kotlinx.coroutines' CancellableContinuation interface (library internals kept in semaphore/):
// only the members that ContinuationWrapper forwards.
package coroutine;

import coroutine.context.Continuation;
import kotlin.jvm.functions.Function1;
import symbols.Symbol;

public interface ContinuationBase extends Continuation {
    void dispatchResume(Dispatcher dispatcher, int value);

    void completeResume(Object token);

    boolean cancel(Throwable cause);

    Symbol tryResume(Object value, Function1 onCancellation);
}
