// Stand-in for Glide's MultiModelLoaderFactory under app.codec.StreamLoader's name; the same type as
// app.loader.LoaderRegistry.
package loading;

public interface LoaderRegistry extends app.loader.LoaderRegistry {
}
