// Stands in for a Google Analytics for Firebase measurement flag group (service stand-in: only the members that
// the kept library code calls; no app job reads them): the group's values.
package com.google.android.gms.internal.measurement;

import app.tabs.FeatureFlag;

public class q9_2 implements n9_2 {
    public final FeatureFlag b = new FeatureFlag("b", 0L);
    public static final FeatureFlag a = new FeatureFlag("a", false);
}
