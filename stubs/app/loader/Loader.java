// Stand-in for Glide's ModelLoader as the library helpers name it (app.metrics.ConfigHelper); loading.Loader is
// the same type under StreamLoader's name.
package app.loader;

public interface Loader {
}
