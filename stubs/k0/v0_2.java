// Stand-in for ViewCompat's static view-property-animator map, which decompiled code reads before ViewCompat calls.
package k0;

import java.util.WeakHashMap;

public final class v0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
