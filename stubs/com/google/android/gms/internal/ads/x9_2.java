// Stand-in for the ads SDK's internal ExoPlayer playback parameters under an obfuscated name.
package com.google.android.gms.internal.ads;

public class x9_2 {
}
