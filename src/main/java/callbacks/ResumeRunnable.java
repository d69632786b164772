/*
 * Shows a KeyboardPopup on a later pass, once its content view can have a window.
 */
package callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

import keyboard.KeyboardPopup;

/**
 * Kind 4: shows the keyboard popup over the activity content once that content is attached.
 */
public final class ResumeRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ResumeRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        KeyboardPopup popup = (KeyboardPopup) target;
        // showAtLocation needs the content view's window token, and the isShowing check keeps a
        // repeated run from showing the popup twice.
        if (!popup.isShowing() && popup.contentView.getWindowToken() != null) {
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.showAtLocation(popup.contentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
