// Stand-in for RecyclerView's SmoothScroller.Action under an obfuscated name (its fields are private in
// RecyclerView): a = dx, b = dy, c = duration, g = interpolator, e = whether it changed.
package androidx.datastore.preferences.protobuf;

import android.view.animation.Interpolator;

public class e_2 {
    public int a;
    public int b;
    public int c;
    public Interpolator g;
    public boolean e;
}
