/*
 * Wraps a CancellableContinuation waiting on a Semaphore and forwards each call to it, apart from
 * tryResume. tryResume resumes the delegate with Unit and registers a ResumeHandler of kind 1 as
 * the cancellation callback; when the delegate returns a non-null token, the semaphore's owner is
 * set to state, which is always null here because the final field is only ever assigned null.
 */
package semaphore;

import coroutine.Dispatcher;

import kotlin.Unit;

import coroutine.CancellableContinuation;
import coroutine.ContinuationBase;
import coroutine.ContinuationMarker;

import coroutine.context.CoroutineContext;

import kotlin.jvm.functions.Function1;

import symbols.Symbol;

/**
 * 用于安全包装Semaphore执行的协程
 */
public final class ContinuationWrapper implements ContinuationMarker, ContinuationBase {
    public final Semaphore semaphore;
    public final CancellableContinuation delegate;
    public final Object state;

    public ContinuationWrapper(Semaphore semaphore, CancellableContinuation cancellableContinuation) {
        this.semaphore = semaphore;
        delegate = cancellableContinuation;
        state = null;
    }

    @Override
    public final void dispatchResume(Dispatcher resumeDispatcher, int i) {
        delegate.dispatchResume(resumeDispatcher, i);
    }

    @Override
    public final void completeResume(Object object) {
        delegate.completeResume(object);
    }


    @Override
    public final CoroutineContext getContext() {
        return delegate.context;
    }


    @Override
    public final boolean cancel(Throwable th) {
        return delegate.cancel(th);
    }

    @Override
    public final Symbol tryResume(Object object, Function1 onCancellation) {
        // The resume value must be Unit; any other type fails this cast.
        Unit unit = (Unit) object;
        Semaphore semaphore = this.semaphore;
        ResumeHandler resumeHandler = new ResumeHandler(semaphore, this, 1);
        Symbol s = delegate.tryResume(unit, resumeHandler);
        if (s != null) {
            Semaphore.ownerUpdater.set(semaphore, state);
        }
        return s;
    }


    @Override
    public final void resumeWith(Object object) {
        delegate.resumeWith(object);
    }
}
