// Stand-in for Google Analytics for Firebase measurement internals: the wrapper that carries an app event listener to the service.
package com.google.android.gms.internal.measurement;

public final class g1_2 {
    public final com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener listener;

    public g1_2(com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener listener) {
        this.listener = listener;
    }
}
