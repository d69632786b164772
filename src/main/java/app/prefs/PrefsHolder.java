package app.prefs;

import android.content.SharedPreferences;

/** The app's preferences ("MyPref"), opened once by RemoveBg.onCreate. */
public class PrefsHolder {
    public static PrefsHolder instance;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }
}
