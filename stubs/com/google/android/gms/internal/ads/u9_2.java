// Stand-in for the ads SDK's internal ExoPlayer seek/position update under an obfuscated name: d = operations acknowledged, c = playback info.
package com.google.android.gms.internal.ads;

public class u9_2 {
    public int a;
    public int b;
    public s9_2 c;
    public int d;
}
