// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

public class LogChannel {
    public final String level;

    public LogChannel(String level) {
        this.level = level;
    }

    public void log(String message) {
        android.util.Log.println(android.util.Log.DEBUG, "FA", level + ": " + message);
    }

    public void logArg(Object arg, String message) {
        log(message + ": " + arg);
    }

    public void logArgs(Object arg1, Object arg2, String message) {
        log(message + ": " + arg1 + ", " + arg2);
    }
}

