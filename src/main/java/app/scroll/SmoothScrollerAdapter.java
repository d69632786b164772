/*
 * Smooth scroller whose behaviour depends on the mode fixed at construction. In mode 0, state must
 * be a SnapCalculator: the target view's snap distance is measured, a capped time is stretched
 * into a duration, and the action is filled with a decelerating motion. All other modes defer
 * timing and target handling to BaseSmoothScroller.
 */
package app.scroll;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class SmoothScrollerAdapter extends BaseSmoothScroller {
    public final int mode;
    public final Object state;

    public SmoothScrollerAdapter(int mode, Context context, Object state) {
        super(context);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Both branches return 100 divided by densityDpi, for example 100 / 420 ≈ 0.238 at
        // densityDpi 420.
        switch (this.mode) {
            case 0:
                return 100.0F / (float) displayMetrics.densityDpi;
            default:
                return 100.0F / (float) displayMetrics.densityDpi;
        }
    }

    @Override
    public final int calculateTimeForScrolling(int distance) {
        switch (this.mode) {
            case 0:
                // Caps mode 0 at 100, so a base result of 250 becomes 100.
                return Math.min(100, super.calculateTimeForScrolling(distance));
            default:
                return super.calculateTimeForScrolling(distance);
        }
    }

    @Override
    public final void onTargetFound(View view, ScrollState scrollState, SmoothScrollerAction action) {
        switch (this.mode) {
            case 0:
                // Casting state requires mode 0 to have been built with a SnapCalculator; any
                // other object throws ClassCastException here.
                SnapCalculator snapCalculator = (SnapCalculator) this.state;
                int[] distances = snapCalculator.calculateDistance(snapCalculator.recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // Uses the longer axis, so dx = -300 and dy = 40 give a distance of 300.
                int distance = Math.max(Math.abs(dx), Math.abs(dy));
                double decelerationFactor = 0.3356;
                int time = calculateTimeForScrolling(distance);
                // A capped time of 100 becomes ceil(100 / 0.3356) = ceil(297.97) = 298.
                int duration = (int) Math.ceil((double) time / decelerationFactor);
                // A duration of zero or less leaves the action untouched.
                if (duration > 0) {
                    DecelerateInterpolator interpolator = this.decelerateInterpolator;
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = duration;
                    action.interpolator = interpolator;
                    action.changed = true;
                }
                break;
            default:
                super.onTargetFound(view, scrollState, action);
        }
    }
}
