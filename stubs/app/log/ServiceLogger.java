// Stands in for Google Play Core's service logger (PlayCore log lines with a tag).
package app.log;

import android.util.Log;

import java.util.Locale;

public class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = "PlayCore" + tag;
    }

    public static String format(String tag, String message, Object[] args) {
        String text = args.length > 0 ? String.format(Locale.US, message, args) : message;
        return tag + " : " + text;
    }

    public void info(String message, Object... args) {
        Log.i("PlayCore", format(tag, message, args));
    }

    public void error(String message, Object... args) {
        Log.e("PlayCore", format(tag, message, args));
    }
}
