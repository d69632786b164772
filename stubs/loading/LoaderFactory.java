// Stand-in for Glide's ModelLoaderFactory as app.codec.StreamLoader implements it (build is named createFetcher
// there, so it is not app.loader.LoaderFactory's subtype).
package loading;

public interface LoaderFactory {
    Loader createFetcher(LoaderRegistry registry);
}
