// Stand-in for the ads SDK's internal ExoPlayer track selection under an obfuscated name.
package com.google.android.gms.internal.ads;

public class qd {
}
