package interaction;

import android.view.MotionEvent;
import android.view.View;

/**
 * Takes every touch on the view it is set on, so nothing underneath reacts to it.
 */
public final class BlockingTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
