// Stand-in for the measurement SDK's AppMeasurementSdk: only its event listener type.
package com.google.android.gms.measurement.api;

public final class AppMeasurementSdk {
    public interface OnEventListener {
    }
}
