// Stands in for kotlinx.coroutines' internal MutexImpl (library internals kept in semaphore/): its owner and
// unlock (resumeWaiter).
package semaphore;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Unlock here only checks and clears the owner and resumes no waiter, unlike kotlinx.coroutines'
 * mutex, which wakes one.
 */
public class Semaphore {
    public static final AtomicReferenceFieldUpdater ownerUpdater = AtomicReferenceFieldUpdater.newUpdater(Semaphore.class, Object.class, "owner");
    public volatile Object owner = Semaphores.NO_OWNER;

    public void resumeWaiter(Object expectedOwner) {
        Object current = owner;
        if (current == Semaphores.NO_OWNER) {
            throw new IllegalStateException("This mutex is not locked");
        }
        if (expectedOwner != null && current != expectedOwner) {
            throw new IllegalStateException("This mutex is locked by " + current + ", but " + expectedOwner + " is expected");
        }
        ownerUpdater.set(this, Semaphores.NO_OWNER);
    }
}
