package renderer;

import android.content.Context;

/**
 * Picks the loading animation for the type given in the layout.
 */
public final class RendererUtils {
    public static LoadingRenderer init(Context context, int type) {
        return new DefaultRenderer();
    }
}
