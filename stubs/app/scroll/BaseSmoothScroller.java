// Stand-in for RecyclerView's LinearSmoothScroller / SmoothScroller as the inlined scroll code reaches them
// (their state and onAnimation are private or package-private in RecyclerView).
package app.scroll;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;


public class BaseSmoothScroller {
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public final DisplayMetrics displayMetrics;
    public boolean pendingInitialRun;
    public boolean running;
    public int targetPosition = -1;

    public BaseSmoothScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    // 25 ms per inch.
    public float calculateSpeedPerPixel(DisplayMetrics metrics) {
        return 25.0F / (float) metrics.densityDpi;
    }

    public int calculateTimeForScrolling(int distance) {
        return (int) Math.ceil(Math.abs(distance) * calculateSpeedPerPixel(displayMetrics));
    }

    // Without a layout to measure against, the action is left as it is.
    public void onTargetFound(View targetView, ScrollState state, SmoothScrollerAction action) {
    }

    public void stop() {
        running = false;
        pendingInitialRun = false;
        targetPosition = -1;
    }

    public void onAnimation(int dx, int dy) {
        pendingInitialRun = false;
    }
}
