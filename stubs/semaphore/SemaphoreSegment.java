// Stands in for kotlinx.coroutines' internal SemaphoreSegment (library internals kept in semaphore/): one segment
// of the waiter queue, linked to the one before it.
package semaphore;

public final class SemaphoreSegment {
    public final long id;
    public final SemaphoreSegment prev;
    public final int pointers;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
