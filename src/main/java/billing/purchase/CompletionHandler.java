/*
 * Routes a completion signal by kind. Kind 0 passes the outcome to the owner (cast to p.h_2): a
 * cancellation, a failure, or, when the throwable is null, the value read from the b0_2 argument.
 * Each path sets the owner's d flag first and clears a, b and c only when the call on b's u field
 * returns true. Any other kind hands argument to resumeWaiter on a Semaphore owner. h is the
 * function entry point; it forwards to onCompletion and returns the unit singleton.
 */
package billing.purchase;

import semaphore.Semaphore;

import java.util.concurrent.CancellationException;

import ka.l_2;

import la.h_2;

import p.j_2;

import ta.b0_2;

public final class CompletionHandler extends h_2 implements l_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * How owner and argument are cast later depends on adapterKind. Kind 0 needs a p.h_2 holder,
     * with a b0_2 as backingObject when completion is normal. Every other kind needs a Semaphore
     * holder.
     */
    public CompletionHandler(Object holder, int adapterKind, Object backingObject) {
        super(1);
        this.kind = adapterKind;
        this.owner = holder;
        this.argument = backingObject;
    }

    public final void onCompletion(Throwable th) {
        switch (kind) {
            case 0: {
                p.h_2 completer = (p.h_2) owner;
                // A null throwable means normal completion. Only that branch reads argument.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        completer.d = true;
                        j_2 future = completer.b;
                        // If b is null, or the call reports false, a, b and c stay set and only d
                        // changes.
                        if (future != null && future.u.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        j_2 future = completer.b;
                        if (future != null && future.u.k(th)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    b0_2 deferred = (b0_2) argument;
                    Object thisValue = deferred.b();
                    completer.d = true;
                    j_2 future = completer.b;
                    if (future != null && future.u.j(thisValue)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return;
            }
            default:
                ((Semaphore) owner).resumeWaiter(argument);
                return;
        }
    }

    @Override
    public final Object h(Object it) {
        ca.h_2 unit = ca.h_2.a;
        switch (kind) {
            case 0:
                onCompletion((Throwable) it);
                return unit;
            default:
                onCompletion((Throwable) it);
                return unit;
        }
    }
}
