// Stand-in for the default entry (a logging tree) that a library's holder keeps; kind says which one.
package app.core;

public class CacheEntry {
    public final int kind;

    public CacheEntry(int kind) {
        this.kind = kind;
    }
}
