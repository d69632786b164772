/*
 * Drives a clear-text end icon that shows only while the attached EditText or the icon has focus
 * and the text is non-empty. Focus changes, text edits and suffix visibility all feed
 * setClearVisible. That method plays a scale-and-fade show animation or a fade-out hide animation.
 * Clicking the icon clears the text. setUp must run before any visibility change, because it
 * creates both animators.
 */
package app.inputlayout;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.bramerel.background.remover.eraser.R;

import com.google.android.material.animation.AnimationUtils;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    /**
     * The show animation is built in setUp and stays null until then. hideAnimator follows the
     * same rule.
     */
    public AnimatorSet animatorSet;
    public final ClickHandler clickListener = new ClickHandler(0, this);
    public EditText editText;
    public final FocusChangeHandler focusListener = new FocusChangeHandler(this, 0);
    public ValueAnimator hideAnimator;

    public ClearTextEndIconDelegate(InputLayout inputLayout) {
        super(inputLayout);
    }

    @Override
    public final void afterEditTextChanged() {
        // With no suffix text, edits decide visibility. With a suffix, onSuffixVisibilityChanged
        // decides instead.
        if (endLayout.suffixText == null) {
            setClearVisible(shouldShowClear());
        }
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets visibility directly, without animating, to match the newly attached field.
        this.textInputLayout.setEndIconVisible(shouldShowClear());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean visible) {
        if (endLayout.suffixText != null) {
            setClearVisible(visible);
        }
    }

    @Override
    public final void setUp() {
        // Show plays a 150 ms scale from 0.8 to 1.0 together with a 100 ms fade-in. Hide is a
        // separate 100 ms fade-out, so either can be cancelled while the other starts.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{0.8f, 1.0f});
        scaleAnimator.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        scaleAnimator.setDuration(150);
        scaleAnimator.addUpdateListener(new AnimationUpdateListener(this, 0));
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        TimeInterpolator linearInterpolator = AnimationUtils.LINEAR_INTERPOLATOR;
        fadeInAnimator.setInterpolator(linearInterpolator);
        fadeInAnimator.setDuration(100);
        fadeInAnimator.addUpdateListener(new AnimationUpdateListener(this, 1));
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(new Animator[]{scaleAnimator, fadeInAnimator});
        this.animatorSet.addListener(new AnimatorStateListener(this, 0));
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        fadeOutAnimator.setInterpolator(linearInterpolator);
        fadeOutAnimator.setDuration(100);
        fadeOutAnimator.addUpdateListener(new AnimationUpdateListener(this, 1));
        this.hideAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new AnimatorStateListener(this, 1));
    }

    @Override
    public final void tearDown() {
        View view = this.editText;
        if (view != null) {
            // Posting defers the task to the edit text's message queue, so it runs after this call
            // returns.
            view.post(new tasks.PostedRunnable(7, this));
        }
    }

    public final void setClearVisible(boolean visible) {
        // When the icon already has the requested visibility, jump straight to the end state.
        boolean skipAnimation = endLayout.isEndIconVisible() == visible;
        // A show request while the show set is already running does nothing. A hide cancels the
        // show first, so the two never run at once. Example: the icon is visible and a hide is
        // requested, so skipAnimation is false and the fade-out plays fully.
        if (!visible || this.animatorSet.isRunning()) {
            if (!visible) {
                this.animatorSet.cancel();
                this.hideAnimator.start();
                if (skipAnimation) {
                    this.hideAnimator.end();
                }
            }
            return;
        }
        // Both animations set alpha, so the fade-out is cancelled before the show starts to keep
        // it from overriding the show's alpha.
        this.hideAnimator.cancel();
        this.animatorSet.start();
        if (skipAnimation) {
            this.animatorSet.end();
        }
    }

    public final boolean shouldShowClear() {
        // Returns false when no EditText is attached. Focus on either the field or the icon
        // counts, and empty text always hides the icon.
        View view = this.editText;
        return view != null && (view.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
