// Stand-in for an ads SDK player listener under an obfuscated name: F is its event callback.
package com.google.android.gms.internal.ads;

public class ey implements o9_2 {
    public hx F;
}
