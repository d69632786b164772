// Stand-in for Material SwipeDismissBehavior with the package-private members (listener, swipe direction, alpha distances, canSwipeDismissView) that inlined code reads under obfuscated names; the rest is the real behavior.
package m8;

import android.view.View;

public class SwipeDismissBehavior extends com.google.android.material.behavior.SwipeDismissBehavior<View> {
    public c_2 b;
    public int d;
    public float f;
    public float g;

    public boolean s(View view) {
        return canSwipeDismissView(view);
    }
}
