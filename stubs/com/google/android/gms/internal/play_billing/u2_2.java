// Stand-in for Material's end-icon helper (package-private in Material) under an obfuscated name:
// m sets an icon's long-click listener and whether it takes long clicks.
package com.google.android.gms.internal.play_billing;

import android.view.View;

public final class u2_2 {
    public static void m(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
        view.setLongClickable(listener != null);
    }
}
