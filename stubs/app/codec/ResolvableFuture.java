// Stands in for an androidx.concurrent AbstractResolvableFuture internal (library
// internals kept in app/codec/ToolbarController; the real one is private): the future itself.
package app.codec;

public final class ResolvableFuture {
}
