// Stand-in for Glide's ModelLoader under app.codec.StreamLoader's name; the same type as app.loader.Loader.
package loading;

public interface Loader extends app.loader.Loader {
}
