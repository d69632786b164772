// Stands in for a Google Analytics for Firebase measurement flag group (service stand-in: only the members that
// the kept library code calls; no app job reads them): the group's values.
package com.google.android.gms.internal.measurement;

import app.tabs.FeatureFlag;

public class w9_2 implements t9_2 {
    public final FeatureFlag f = new FeatureFlag("f", false);
    public final FeatureFlag a = new FeatureFlag("a", false);
    public final FeatureFlag b = new FeatureFlag("b", false);
    public final FeatureFlag h = new FeatureFlag("h", false);
}

