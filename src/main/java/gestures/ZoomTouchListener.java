/*
 * Pinching with two fingers scales the frame's first child between 1x and 4x, relative to its
 * scale when the second finger went down, and one finger drags it only while it is scaled above
 * 1x. Returning to 1x also clears any drag offset. The pinch's starting distance and scale, and
 * the last finger position, are kept between events.
 */
package gestures;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Kind 2: pinch to zoom the photo editor canvas (1x to 4x) inside its frame, and drag with one
 * finger to move it while zoomed in.
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;
    private float startDistance;
    private float startScale = 1f;
    private float lastX;
    private float lastY;

    public ZoomTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Not a group, or a group with no child: the touch is not consumed.
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) {
            return false;
        }
        View content = ((ViewGroup) view).getChildAt(0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startDistance = distance(event);
                    // Only the X scale is read, because the scale is always set on X and Y
                    // together.
                    startScale = content.getScaleX();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // After a finger lifts, startDistance is 0, so scaling waits for a new second
                // finger and never divides by zero.
                if (event.getPointerCount() >= 2 && startDistance > 0) {
                    // Example: start scale 2 with fingers going from 100 to 300 px apart gives 6,
                    // which is clamped to 4.
                    float scale = Math.max(1f, Math.min(4f, startScale * distance(event) / startDistance));
                    content.setScaleX(scale);
                    content.setScaleY(scale);
                    if (scale == 1f) {
                        content.setTranslationX(0f);
                        content.setTranslationY(0f);
                    }
                } else if (event.getPointerCount() == 1 && content.getScaleX() > 1f) {
                    content.setTranslationX(content.getTranslationX() + event.getX() - lastX);
                    content.setTranslationY(content.getTranslationY() + event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                startDistance = 0;
                // Takes the position from the finger that stays, so the next one-finger drag
                // starts from it rather than jumping.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            default:
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
