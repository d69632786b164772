// Stands in for a Google Analytics for Firebase measurement flag group (service stand-in: only the members that
// the kept library code calls; no app job reads them): the group's values.
package com.google.android.gms.internal.measurement;

import app.tabs.FeatureFlag;

public class p7_2 implements q7_2 {
    public final FeatureFlag d = new FeatureFlag("d", 0L);
    public final FeatureFlag q = new FeatureFlag("q", 0L);
    public final FeatureFlag F = new FeatureFlag("F", "");
    public final FeatureFlag C = new FeatureFlag("C", 0L);
}

