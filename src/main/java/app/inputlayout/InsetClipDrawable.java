/*
 * Shape drawable that can leave a rectangle out when drawing. setClipBounds sets the rectangle and
 * draw clips it out, drawing normally while it is empty.
 */
package app.inputlayout;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class InsetClipDrawable extends MaterialShapeDrawable {
    /**
     * Starts at 0,0,0,0, which isEmpty reports as empty, so nothing is clipped until bounds are
     * set.
     */
    public final RectF bounds = new RectF();

    public InsetClipDrawable(ShapeAppearanceModel shapeModel) {
        super(shapeModel == null ? new ShapeAppearanceModel() : shapeModel);
    }

    @Override
    public final void draw(Canvas canvas) {
        RectF rectF = this.bounds;
        if (rectF.isEmpty()) {
            super.draw(canvas);
            return;
        }
        // save and restore bracket the clip so it does not carry into later drawing on the canvas.
        canvas.save();
        // Leave the inset region out of the drawing.
        if (Build.VERSION.SDK_INT >= 26) {
            // clipOutRect exists from API 26. Older versions get the same effect from clipRect
            // with DIFFERENCE.
            canvas.clipOutRect(rectF);
        } else {
            canvas.clipRect(rectF, Region.Op.DIFFERENCE);
        }
        super.draw(canvas);
        canvas.restore();
    }

    public final void setClipBounds(float left, float top, float right, float bottom) {
        RectF rectF = this.bounds;
        // Equal bounds skip the redraw.
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            rectF.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
