// Stands in for kotlinx.coroutines' SemaphoreKt file class (library internals kept in semaphore/): the owner of the
// createSegment function reference.
package semaphore;

public final class SemaphoreKt {
    private SemaphoreKt() {
    }
}
