// Stands in for Google Play Core's AppUpdateInfo: status is the update availability (2 available, 3 in progress).
package app.update;

import android.app.PendingIntent;

public class UpdateInfo {
    public int status;
    public boolean flowStarted;
    public PendingIntent immediateIntent;
    public PendingIntent flexibleIntent;

    /** The intent that starts the flow of the given kind, or null when that kind isn't allowed. */
    public PendingIntent intentFor(UpdateOptions config) {
        return config.updateType == 1 ? immediateIntent : flexibleIntent;
    }

    public PendingIntent matches(UpdateOptions config) {
        return intentFor(config);
    }
}
