// Stands in for kotlinx.coroutines' internal Waiter (library internals kept in semaphore/): marks a suspended waiter.
package coroutine;

public interface ContinuationMarker {
}
