// Stand-in for an ads SDK video event callback under an obfuscated name: a = state changed, e = named event.
package com.google.android.gms.internal.ads;

public interface hx {
    void a(int state);

    void e(String event, Object value);
}
