/*
 * Shows the original photo layer while the compare button is pressed and hides it again on release
 * or cancel.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import com.bramerel.background.remover.eraser.activities.FilterActivity;

/**
 * Kind 1: while the filter screen's compare button is held, the original photo (filterPreview,
 * over the filtered image) is shown.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // kind is never checked, and target must be a FilterActivity or this cast throws.
        FilterActivity activity = (FilterActivity) target;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activity.filterPreview.setVisibility(View.VISIBLE);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.filterPreview.setVisibility(View.INVISIBLE);
                return true;
            // Returning true for every event, moves included, keeps the gesture with this view so
            // the up or cancel event still arrives.
            default:
                return true;
        }
    }
}
