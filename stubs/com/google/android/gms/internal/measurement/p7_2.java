// Stands in for a Google Analytics for Firebase measurement flag group (service stand-in: only the members that
// the kept library code calls; no app job reads them): the group's values.
package com.google.android.gms.internal.measurement;

import app.tabs.FeatureFlag;

public class p7_2 implements q7_2 {
    public final FeatureFlag d = new FeatureFlag("d", 0L);
    public final FeatureFlag q = new FeatureFlag("q", 0L);
    public final FeatureFlag F = new FeatureFlag("F", "");
    public final FeatureFlag C = new FeatureFlag("C", 0L);
    public final FeatureFlag m = new FeatureFlag("m", 0L);
    public final FeatureFlag H = new FeatureFlag("H", 0L);
    public final FeatureFlag D = new FeatureFlag("D", "");
    public final FeatureFlag Z = new FeatureFlag("Z", "");
    public final FeatureFlag Q = new FeatureFlag("Q", 0L);
    public final FeatureFlag M = new FeatureFlag("M", 0L);
    public final FeatureFlag N = new FeatureFlag("N", 0L);
}

