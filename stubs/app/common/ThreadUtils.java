// Stands in for an ML Kit common internal (service stand-in: only the members that the kept library code calls;
// no app job runs them).
package app.common;

import android.os.Looper;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

