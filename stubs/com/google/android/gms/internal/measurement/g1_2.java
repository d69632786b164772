// Stand-in for Google Analytics for Firebase measurement internals: the wrapper that carries an app event listener to the service.
package com.google.android.gms.internal.measurement;

public final class g1_2 {
    public final i7.b_2 listener;

    public g1_2(i7.b_2 listener) {
        this.listener = listener;
    }
}
