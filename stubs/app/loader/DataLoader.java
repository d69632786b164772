// Stand-in for a Glide model loader that gets its data through a callback holder; kind tells the merged loaders
// apart.
package app.loader;

public class DataLoader implements Loader {
    public final int kind;
    public final Object callback;

    public DataLoader(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
