// Stands in for Google Mobile Ads' search-ads loader internals (used only by ProcessTask's ad-URL mode, which nothing constructs): the error of adding ad signals to a URL.
package com.google.android.gms.internal.ads;

public class q7_2 extends Exception {
    public q7_2(String message) {
        super(message);
    }
}
