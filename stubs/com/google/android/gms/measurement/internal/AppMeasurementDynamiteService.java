// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them).
package com.google.android.gms.measurement.internal;

import app.tabs.MeasurementInstance;

public class AppMeasurementDynamiteService {
    public MeasurementInstance t;
}

