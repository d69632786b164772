package app.eraser;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns touches into pinch and pan steps for its callback. Finger positions are taken in screen
 * space (the view itself moves while it is zoomed), and tracking restarts whenever a finger is
 * added or lifted.
 */
public final class GestureHandler {
    public final GestureCallback callback;
    private boolean tracking;
    private int lastCount;
    private float lastX, lastY, lastSpan;

    public GestureHandler(GestureCallback callback) {
        this.callback = callback;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_MOVE) {
            // DOWN, POINTER_DOWN, POINTER_UP, UP and CANCEL all end the current step.
            tracking = false;
            return true;
        }
        float scale = callback.getScale();
        int count = event.getPointerCount();
        float x0 = event.getRawX();
        float y0 = event.getRawY();
        float midX = x0, midY = y0, span = 0f;
        if (count >= 2) {
            float x1 = x0 + (event.getX(1) - event.getX(0)) * scale;
            float y1 = y0 + (event.getY(1) - event.getY(0)) * scale;
            midX = (x0 + x1) / 2f;
            midY = (y0 + y1) / 2f;
            span = (float) Math.hypot(x1 - x0, y1 - y0);
        }
        if (tracking && count == lastCount) {
            if (count >= 2 && lastSpan > 0f && span > 0f) {
                callback.onScale(span / lastSpan);
            }
            callback.onMove(midX - lastX, midY - lastY);
        }
        tracking = true;
        lastCount = count;
        lastX = midX;
        lastY = midY;
        lastSpan = span;
        return true;
    }
}
