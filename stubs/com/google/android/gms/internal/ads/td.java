// Stand-in for the ads SDK's internal ExoPlayer track-selection result under an obfuscated name: a = groups, c = selection.
package com.google.android.gms.internal.ads;

public class td {
    public ld a;
    public Object c;
}
