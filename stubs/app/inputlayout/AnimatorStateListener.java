// Stand-in for the animator listeners of Material's ClearTextEndIconDelegate: type 0 shows the
// end icon when the show animation starts, type 1 hides it when the hide animation ends.
package app.inputlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorStateListener extends AnimatorListenerAdapter {
    public final EndIconDelegate target;
    public final int type;

    public AnimatorStateListener(EndIconDelegate target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (type == 0) {
            target.textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (type != 0) {
            target.textInputLayout.setEndIconVisible(false);
        }
    }
}
