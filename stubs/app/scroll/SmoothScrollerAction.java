// Stand-in for RecyclerView's SmoothScroller.Action (its fields are private in
// RecyclerView): dx, dy, duration, interpolator, and changed = whether it changed.
package app.scroll;

import android.view.animation.Interpolator;

public class SmoothScrollerAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
