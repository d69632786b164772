// Stand-in for the ads SDK's internal ExoPlayer track data under an obfuscated name.
package com.google.android.gms.internal.ads;

public class ld {
}
