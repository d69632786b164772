// Stand-in for the ads SDK's internal ExoPlayer playback info under an obfuscated name.
package com.google.android.gms.internal.ads;

public class s9_2 {
}
