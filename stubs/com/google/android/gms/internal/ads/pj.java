// Stands in for Google Mobile Ads' search-ads loader internals (used only by ProcessTask's ad-URL mode, which nothing constructs): a configuration flag; d is the search-ads path, m() its value.
package com.google.android.gms.internal.ads;

public final class pj {
    public static final pj d = new pj("");

    public final String value;

    public pj(String value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
