// Stand-in for Glide's ModelLoaderFactory with its teardown (app.loader.LoaderFactory is the same type without it): build and teardown.
package app.loader;

public interface ModelLoaderFactory {
    Loader build(LoaderRegistry factory);

    void c();
}
