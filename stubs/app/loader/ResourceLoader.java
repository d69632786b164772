// Stand-in for Glide's ResourceLoader: resolves resource ids through a URI loader.
package app.loader;

import android.content.res.Resources;

public final class ResourceLoader implements Loader {
    public final Resources resources;
    public final Loader uriLoader;

    public ResourceLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
