package display;

import android.view.WindowManager;

/**
 * Lets a window draw into the display cutout area on the short edges (API 28 and up).
 */
public final class CutoutHelper {
    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
