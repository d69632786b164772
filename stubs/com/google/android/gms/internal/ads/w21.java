// Stands in for Guava's Sets.ImprovedAbstractSet under a shaded name (library internals kept in app/metrics): the
// base set of the multimap entry view.
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;

public abstract class w21 extends AbstractSet {
    public final int kind;

    public w21(int kind) {
        this.kind = kind;
    }
}
