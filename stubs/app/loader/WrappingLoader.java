// Stand-in for a Glide model loader that hands every load on to the loader it wraps; kind tells the merged
// wrappers apart.
package app.loader;

public class WrappingLoader implements Loader {
    public final Loader delegate;
    public final int kind;

    public WrappingLoader(Loader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
