/*
 * Abstract callback for dragging a view. Subclasses must supply the capture decision, clamping on
 * each axis, and handling of state, position and release events.
 */
package app.codec;

import android.view.View;

public abstract class DragCallback {
    public void onViewCaptured(View view, int i) {
    }

    public abstract int clampHorizontal(View view, int i);

    public abstract int clampVertical(View view, int i);

    /**
     * Defaults to 0, as getViewDragRange does. onViewCaptured defaults to doing nothing.
     */
    public int getDragOffset() {
        return 0;
    }

    public int getViewDragRange(View view) {
        return 0;
    }

    public abstract void onDragStateChanged(int i);

    public abstract void onViewPositionChanged(View view, int i, int i2);

    public abstract void onViewReleased(View view, float f, float f2);

    public abstract boolean tryCaptureView(View view, int i);
}
