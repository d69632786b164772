// Stand-in for the ads SDK's internal ExoPlayer track selector under an obfuscated name: d is the current selection.
package com.google.android.gms.internal.ads;

public class rd {
    public qd d;
}
