// Stand-in for Material SwipeDismissBehavior with the package-private members (listener, swipe direction, alpha distances) that inlined code reads; the rest is the real behavior.
package m8;

import android.view.View;

public class SwipeDismissBehavior extends com.google.android.material.behavior.SwipeDismissBehavior<View> {
    public OnDismissListener listener;
    public int swipeDirection;
    public float alphaStartSwipeDistance;
    public float alphaEndSwipeDistance;
}
