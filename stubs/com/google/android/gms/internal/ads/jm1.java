// Stand-in for the ads SDK's internal ExoPlayer queued input-buffer request under an obfuscated name.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public class jm1 {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}
