package app.eraser;

import android.view.View;
import android.view.ViewParent;

/**
 * Kind 0: zooms and pans the eraser canvas (the layout holding the EraserView and its overlay),
 * keeping the zoom between the view's minZoom and maxZoom.
 */
public final class GestureCallback {
    public final EraserView view;
    public final int kind;

    public GestureCallback(EraserView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    private View canvas() {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : view;
    }

    public float getScale() {
        return canvas().getScaleX();
    }

    public void onScale(float factor) {
        View canvas = canvas();
        float scale = Math.max(view.minZoom, Math.min(view.maxZoom, canvas.getScaleX() * factor));
        canvas.setScaleX(scale);
        canvas.setScaleY(scale);
    }

    public void onMove(float dx, float dy) {
        View canvas = canvas();
        canvas.setTranslationX(canvas.getTranslationX() + dx);
        canvas.setTranslationY(canvas.getTranslationY() + dy);
    }
}
