// Stand-in for Material's MaterialShapeDrawable under another name; it is the real drawable, and
// drawContent is the step that subclasses wrap.
package app.shape;

import android.graphics.Canvas;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapedDrawable extends MaterialShapeDrawable {
    public ShapedDrawable(ShapeModel shapeModel) {
        super(shapeModel);
    }

    @Override
    public void draw(Canvas canvas) {
        drawContent(canvas);
    }

    public void drawContent(Canvas canvas) {
        super.draw(canvas);
    }
}
