// Stands in for Google Mobile Ads' search-ads loader internals (used only by ProcessTask's ad-URL mode, which nothing constructs): error logging.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class kw {
    private kw() {
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
