// Stands in for an androidx.concurrent AbstractResolvableFuture internal (library
// internals kept in app/codec/ToolbarController; the real one is private): Listener.
package app.codec;

public final class FutureListener {
}
