package app.tabs;

import android.content.Context;
import android.content.SharedPreferences;

/** The home screen's own preferences (the in-app review launch counter). */
public final class PreferenceStore {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("in_app_review", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
