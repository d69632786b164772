// Stands in for a Google Analytics for Firebase measurement flag group (service stand-in: only the members that
// the kept library code calls; no app job reads them): the group's values.
package com.google.android.gms.internal.measurement;

import app.tabs.FeatureFlag;

public class v7_2 implements w7_2 {
    public final FeatureFlag a = new FeatureFlag("a", 0L);
}

