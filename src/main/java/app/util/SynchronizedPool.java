package app.util;

import androidx.core.util.Pools;

/**
 * Only release and acquire take the lock; other inherited methods stay unsynchronized.
 */
public final class SynchronizedPool extends Pools.SimplePool<Object> {
    public final Object lock = new Object();

    public SynchronizedPool(int capacity) {
        super(capacity);
    }

    @Override
    public final boolean release(Object instance) {
        synchronized (this.lock) {
            return super.release(instance);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }
}
