// Stands in for an androidx.concurrent AbstractResolvableFuture internal under an obfuscated name (library
// internals kept in app/codec/ToolbarController; the real one is private): Listener.
package h2;

public final class c_2 {
}
