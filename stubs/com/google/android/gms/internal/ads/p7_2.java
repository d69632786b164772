// Stands in for Google Mobile Ads' search-ads loader internals (used only by ProcessTask's ad-URL mode, which nothing constructs): an ad response; b gives the signals that c adds to a click URL.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class p7_2 {
    public final Signals b = new Signals();

    public static class Signals {
        public String d(Context context) {
            return null;
        }
    }

    /** Adds the signals as the "ms" query parameter; without signals there is nothing to add. */
    public static Uri c(Uri uri, String signals) throws q7_2 {
        if (signals == null) {
            throw new q7_2("No ad signals");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
