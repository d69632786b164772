/*
 * Animator update listener that applies the current animated Float to an end icon. The type picks
 * the effect and the delegate class it expects.
 */
package app.inputlayout;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 scales a ClearTextEndIconDelegate icon and 1 fades it. Any other value fades a
     * DropdownEndIconDelegate icon. A target of the wrong class throws ClassCastException.
     */
    public final int type;
    public final EndIconDelegate target;

    public AnimationUpdateListener(EndIconDelegate endIconDelegate, int type) {
        this.type = type;
        this.target = endIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) this.target;
                clearTextEndIconDelegate.getClass();
                // The animator must produce Floats, as the ofFloat animators in
                // ClearTextEndIconDelegate do. X and Y get the same value, so the icon scales
                // evenly.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = clearTextEndIconDelegate.endIconView;
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            case 1:
                ClearTextEndIconDelegate clearTextEndIconDelegate2 = (ClearTextEndIconDelegate) this.target;
                clearTextEndIconDelegate2.getClass();
                clearTextEndIconDelegate2.endIconView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) this.target;
                dropdownEndIconDelegate.getClass();
                dropdownEndIconDelegate.endIconView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
