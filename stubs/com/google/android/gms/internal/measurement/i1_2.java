// Stand-in for Google Analytics for Firebase measurement internals (the SDK wrapper): its log tag, the registered event listeners, the optional remote service, and a worker that runs queued calls in order.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i1_2 {
    public final String a = "FA";
    public final List e = new ArrayList();
    public volatile Service i;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void f(Runnable call) {
        worker.execute(call);
    }

    /** The measurement service, when one is bound. */
    public interface Service {
        void registerOnMeasurementEventListener(g1_2 listener) throws RemoteException;

        void logEvent(String origin, String name, Bundle params) throws RemoteException;
    }
}
