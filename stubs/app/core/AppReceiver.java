// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them).
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.tabs.MeasurementInstance;

public class AppReceiver extends BroadcastReceiver {
    public final MeasurementInstance instance;

    public AppReceiver(MeasurementInstance instance) {
        this.instance = instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

