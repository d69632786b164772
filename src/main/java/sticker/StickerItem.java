package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * An item on the editor's sticker layer. The item draws itself in its own coordinates, from
 * (0, 0) to (getWidth(), getHeight()); matrix places it on the view (move, scale, rotate, flip).
 */
public abstract class StickerItem {
    public final Matrix matrix = new Matrix();
    // Set when the item is mirrored; the corners are then taken from the other side.
    public boolean flipped;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    // Opacity from 0 (invisible) to 255 (opaque).
    public abstract void setOpacity(int alpha);

    public abstract int getOpacity();

    /**
     * The four corners on the view, as x, y pairs: left-top, right-top, left-bottom, right-bottom
     * as the user sees them.
     */
    public float[] getMappedBoundPoints() {
        float w = getWidth();
        float h = getHeight();
        float[] src = flipped ? new float[]{w, 0, 0, 0, w, h, 0, h} : new float[]{0, 0, w, 0, 0, h, w, h};
        float[] dst = new float[8];
        matrix.mapPoints(dst, src);
        return dst;
    }

    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    // Whether the view point (x, y) lies on the item.
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
