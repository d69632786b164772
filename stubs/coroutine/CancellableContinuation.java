// Stands in for kotlinx.coroutines' CancellableContinuationImpl (library internals kept in semaphore/): resumes
// its delegate once, with a value or a cancellation.
package coroutine;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;
import kotlin.jvm.functions.Function1;
import symbols.Symbol;

public class CancellableContinuation implements ContinuationMarker, ContinuationBase {
    public static final Symbol RESUME_TOKEN = new Symbol(0, "RESUME_TOKEN");
    public final Continuation delegate;
    public final CoroutineContext context;
    private boolean completed;
    private Object state;
    private Function1 onCancellation;

    public CancellableContinuation(Continuation delegate) {
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public synchronized Symbol tryResume(Object value, Function1 onCancellation) {
        if (completed) {
            return null;
        }
        completed = true;
        state = value;
        this.onCancellation = onCancellation;
        return RESUME_TOKEN;
    }

    /**
     * Resumes the delegate directly on the calling thread, whereas kotlinx.coroutines dispatches
     * the resumption through the continuation's dispatcher.
     */
    @Override
    public void completeResume(Object token) {
        delegate.resumeWith(state);
    }

    @Override
    public void dispatchResume(Dispatcher dispatcher, int value) {
        resumeWith(value);
    }

    /**
     * Only records the cause and never resumes the delegate, whereas kotlinx.coroutines resumes
     * the suspended coroutine with a CancellationException.
     */
    @Override
    public synchronized boolean cancel(Throwable cause) {
        if (completed) {
            return false;
        }
        completed = true;
        state = cause;
        if (onCancellation != null) {
            onCancellation.invoke(cause);
        }
        return true;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
            state = result;
        }
        delegate.resumeWith(result);
    }
}
