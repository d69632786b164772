// Stands in for Google Play Core's AppUpdateService. There is no Play Store here, so it has no client.
package app.update;

import android.content.Context;

import app.log.ServiceLogger;
import app.updateclient.ServiceClient;

public class UpdateService {
    public static final ServiceLogger logger = new ServiceLogger("AppUpdateService");
    public final Context context;
    public final ServiceClient client;

    public UpdateService(Context context) {
        this.context = context;
        this.client = null;
    }
}
