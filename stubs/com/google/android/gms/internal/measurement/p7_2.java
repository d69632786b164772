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
    // Read as static flags by the library flag readers (app.codec.StreamLoader, app.metrics.ConfigHelper).
    public static final FeatureFlag I = new FeatureFlag("I", 0L);
    public static final FeatureFlag K = new FeatureFlag("K", 0L);
    public static final FeatureFlag x = new FeatureFlag("x", 0L);
    public static final FeatureFlag V = new FeatureFlag("V", 0L);
    public static final FeatureFlag a = new FeatureFlag("a", 0L);
    public static final FeatureFlag P = new FeatureFlag("P", 0L);
    public static final FeatureFlag j = new FeatureFlag("j", "");
    public static final FeatureFlag A = new FeatureFlag("A", 0L);
    public static final FeatureFlag k = new FeatureFlag("k", 0L);
    public static final FeatureFlag y = new FeatureFlag("y", 0L);
}

