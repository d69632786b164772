// Stand-in for a Google Mobile Ads internal callback under its obfuscated name: takes one result.
package com.google.android.gms.internal.ads;

public interface jc0 {
    void h(Object result);
}
