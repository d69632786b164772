// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them): a flag-group check.
package com.google.android.gms.internal.measurement;

public final class s7_2 {
    private s7_2() {
    }

    public static void a() {
    }
}

