// Stands in for Google Play Core's provider of the update manager: made on first use, then reused.
package app.updateclient;

import android.content.Context;

import app.update.UpdateManager;

public class LazyProvider {
    public final Context context;
    private UpdateManager manager;

    public LazyProvider(Context context) {
        this.context = context;
    }

    public synchronized Object provide() {
        if (manager == null) {
            manager = new UpdateManager(context);
        }
        return manager;
    }
}
