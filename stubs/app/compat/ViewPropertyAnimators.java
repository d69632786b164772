// Stand-in for ViewCompat's static view-property-animator map, which the kept code reads before ViewCompat calls.
package app.compat;

import java.util.WeakHashMap;

public final class ViewPropertyAnimators {
    public static final WeakHashMap map = new WeakHashMap();
}
