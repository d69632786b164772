// Stand-in for a Google Mobile Ads internal under its obfuscated name: the result type jc0 callbacks cast to.
package com.google.android.gms.internal.ads;

public class vj1 {
}
