// Stand-in for Google Analytics for Firebase measurement internals: a queued event log, run on the wrapper worker.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

public final class s1_2 implements Runnable {
    public final i1_2 measurement;
    public final String origin;
    public final String name;
    public final Bundle params;

    public s1_2(i1_2 measurement, String origin, String name, Bundle params) {
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        i1_2.Service service = measurement.i;
        if (service == null) {
            return;
        }
        try {
            service.logEvent(origin, name, params);
        } catch (RemoteException e) {
            Log.w(measurement.a, "Failed to log event.", e);
        }
    }
}
