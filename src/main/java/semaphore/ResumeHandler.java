/*
 * Callback built by ContinuationWrapper.tryResume with kind 1. Kind 0 only calls resumeWaiter with
 * the wrapper's state; any other kind first stores that state as the semaphore's owner through
 * ownerUpdater, then calls resumeWaiter. It always returns Unit.
 */
package semaphore;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResumeHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final Semaphore semaphore;
    public final ContinuationWrapper cont;

    public ResumeHandler(Semaphore semaphore, ContinuationWrapper cont, int kind) {
        super(1);
        this.kind = kind;
        this.semaphore = semaphore;
        this.cont = cont;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                semaphore.resumeWaiter(cont.state);
                break;
            default:
                Semaphore.ownerUpdater.set(semaphore, cont.state);
                semaphore.resumeWaiter(cont.state);
                break;
        }
        return Unit.INSTANCE;
    }
}
