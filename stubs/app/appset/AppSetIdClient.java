// Stands in for the Google Play services AppSet ID client internals (service stand-in: only the members that the
// kept library code calls; no app job runs them).
package app.appset;

import android.content.Context;

public class AppSetIdClient {
    public final Context context;

    public AppSetIdClient(Context context) {
        this.context = context;
    }

    public static void updateLastUsed(Context context) throws AppSetIdException {
        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }
}

