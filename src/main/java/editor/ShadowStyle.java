package editor;

import android.graphics.Color;

/**
 * A text shadow preset, as passed to Paint/TextView setShadowLayer. A radius of 0 means no shadow.
 */
public class ShadowStyle {
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public ShadowStyle(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }

    // The presets offered by the text editor, "no shadow" first.
    public static ShadowStyle[] presets() {
        return new ShadowStyle[]{
                new ShadowStyle(0f, 0f, 0f, Color.TRANSPARENT),
                new ShadowStyle(4f, 4f, 4f, Color.BLACK),
                new ShadowStyle(8f, 0f, 0f, Color.BLACK),
                new ShadowStyle(8f, 0f, 0f, Color.WHITE),
                new ShadowStyle(4f, -4f, 4f, Color.GRAY),
                new ShadowStyle(10f, 0f, 0f, Color.RED),
                new ShadowStyle(10f, 0f, 0f, Color.BLUE),
                new ShadowStyle(10f, 0f, 0f, Color.YELLOW),
                new ShadowStyle(6f, 3f, 3f, Color.MAGENTA),
        };
    }
}
