// Stand-in for the ads SDK's internal ExoPlayer playback error under an obfuscated name.
package com.google.android.gms.internal.ads;

public class n9_2 extends Exception {
}
