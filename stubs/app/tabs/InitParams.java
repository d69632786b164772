// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import com.google.android.gms.internal.measurement.d1_2;

public class InitParams {
    public long initTimestamp;
    public d1_2 launchParams;
}

