// Stand-in for the ads SDK's internal ExoPlayer event listener under an obfuscated name.
package com.google.android.gms.internal.ads;

public interface o9_2 {
}
