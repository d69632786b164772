package app.util;

import q.e_2;

/**
 * Only b (release) and h (acquire) take the lock; other inherited methods stay unsynchronized.
 */
public final class SynchronizedPool extends e_2 {
    public final Object lock = new Object();

    public SynchronizedPool(int capacity) {
        super(capacity, 1);
    }

    @Override
    public final boolean b(Object instance) {
        synchronized (this.lock) {
            return super.b(instance);
        }
    }

    @Override
    public final Object h() {
        synchronized (this.lock) {
            return super.h();
        }
    }
}
