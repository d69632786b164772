// Stand-in for a canvas helper (API 26): clips a rectangle out of the canvas.
package app.compat;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasCompat {
    @TargetApi(26)
    public static boolean clipOutRect(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }
}
