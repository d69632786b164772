package app.lazy;

import app.marker.NoOpHandler;
import app.provider.Callback;
import app.provider.Resolvable;
import app.provider.Supplier;
import billing.purchase.PurchaseCallbackAdapter;

/**
 * Forwards get() to delegate, and lets callers register a callback that receives the delegate once
 * one is available.
 */
public final class CallbackSupplier implements Supplier, Resolvable {
    public volatile Supplier delegate;
    public Callback callbacks;
    public static final NoOpHandler NOOP_HANDLER = new NoOpHandler(17);
    public static final EmptyProvider EMPTY_PROVIDER = new EmptyProvider(1);

    public CallbackSupplier(NoOpHandler callback, Supplier supplier) {
        this.callbacks = callback;
        this.delegate = supplier;
    }

    @Override // app.provider.Resolvable
    public final void addCallback(Callback callback) {
        Supplier current = this.delegate;
        EmptyProvider empty = EMPTY_PROVIDER;
        // Fast path without the lock: any delegate other than EMPTY_PROVIDER, null included, goes
        // straight to the callback.
        boolean deliver = (current != empty);
        if (deliver) {
            callback.onAvailable(current);
            return;
        }
        synchronized (this) {
            current = this.delegate;
            // While delegate is still the empty provider, the callback is chained onto callbacks
            // and not called now.
            if (current == empty) {
                this.callbacks = new PurchaseCallbackAdapter(this.callbacks, 3, callback);
                deliver = false;
            } else {
                // A delegate that changed between the two reads is delivered after the lock is
                // released, but only if it is non-null.
                deliver = current != null;
            }
        }
        if (deliver) {
            callback.onAvailable(current);
        }
    }

    @Override // app.provider.Supplier
    public final Object get() {
        return this.delegate.get();
    }
}
