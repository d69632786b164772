// Stands in for an androidx.concurrent AbstractResolvableFuture internal under an obfuscated name (library
// internals kept in app/codec/ToolbarController; the real one is private): the future itself.
package h2;

public final class h_2 {
}
