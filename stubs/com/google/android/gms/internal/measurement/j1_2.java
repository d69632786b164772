// Stand-in for Google Analytics for Firebase measurement internals: a queued listener registration, run on the wrapper worker.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class j1_2 implements Runnable {
    public final i1_2 measurement;
    public final g1_2 listener;
    public final int kind;

    public j1_2(i1_2 measurement, g1_2 listener, int kind) {
        this.measurement = measurement;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        i1_2.Service service = measurement.i;
        if (service == null) {
            return;
        }
        try {
            service.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(measurement.a, "Failed to register event listener.", e);
        }
    }
}
