// Stand-in for the Glide model loader that wraps the registry's URL loader, under app.codec.StreamLoader's name;
// the same loader as app.metrics.ConfigHelper's WrappingLoader of kind 1.
package loading;

import app.loader.WrappingLoader;

public class DelegatingLoader extends WrappingLoader implements Loader {
    public DelegatingLoader(app.loader.Loader delegate) {
        super(delegate, 1);
    }
}
