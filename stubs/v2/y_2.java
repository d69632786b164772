// Stand-in for a Glide internal under its obfuscated name (ResourceLoader): resolves resource ids through a URI loader.
package v2;

import android.content.res.Resources;

public final class y_2 implements u_2 {
    public final Resources resources;
    public final u_2 uriLoader;

    public y_2(Resources resources, u_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
