// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them): the TCF preference listener.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

public class g5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object owner;

    public g5_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}

