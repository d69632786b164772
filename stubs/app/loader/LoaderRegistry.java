// Stand-in for Glide's MultiModelLoaderFactory: builds the loader for a model class and a data class.
package app.loader;

public interface LoaderRegistry {
    Loader build(Class modelClass, Class dataClass);
}
