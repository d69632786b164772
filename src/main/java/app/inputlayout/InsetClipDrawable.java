package app.inputlayout;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import app.compat.CanvasCompat;
import app.shape.ShapedDrawable;
import app.shape.ShapeModel;

public final class InsetClipDrawable extends ShapedDrawable {
    public final RectF bounds = new RectF();

    public InsetClipDrawable(ShapeModel shapeModel) {
        // A null shape model is replaced by a default one.
        super(shapeModel == null ? new ShapeModel() : shapeModel);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.bounds;
        // With empty bounds, everything is drawn and nothing is clipped.
        if (rectF.isEmpty()) {
            super.drawContent(canvas);
            return;
        }
        // Save and restore keep the clip from affecting later drawing on the same canvas.
        canvas.save();
        // Leave the inset region out of the drawing.
        if (Build.VERSION.SDK_INT >= 26) {
            CanvasCompat.clipOutRect(canvas, rectF);
        } else {
            canvas.clipRect(rectF, Region.Op.DIFFERENCE);
        }
        super.drawContent(canvas);
        canvas.restore();
    }

    public final void setClipBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.bounds;
        // Invalidates only when a bound actually changes, avoiding redundant redraws.
        if (f != rectF.left || f2 != rectF.top || f3 != rectF.right || f4 != rectF.bottom) {
            rectF.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }
}
