// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them): a long-valued preference.
package com.google.android.gms.internal.ads;

public class fd {
    private long value;

    public long zza_2() {
        return value;
    }

    public void c(long newValue) {
        value = newValue;
    }
}

