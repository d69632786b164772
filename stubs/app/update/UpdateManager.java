// Stands in for Google Play Core's AppUpdateManager.
package app.update;

import android.content.Context;

public class UpdateManager {
    public final Context context;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
    }
}
