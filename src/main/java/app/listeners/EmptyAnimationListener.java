/*
 * Implements all three animation callbacks as no-ops, so attaching it reacts to no start, repeat
 * or end event.
 */
package app.listeners;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Empty
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Empty
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Empty
    }
}
