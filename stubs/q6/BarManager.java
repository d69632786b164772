// Stand-in for Material's SnackbarManager (package-private in Material): one bar shows at a time,
// the next waits, and a shown bar is dismissed when its duration runs out.
package q6;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class BarManager {
    private static BarManager instance;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BarRecord currentRecord;
    public BarRecord nextRecord;

    public static synchronized BarManager getInstance() {
        if (instance == null) {
            instance = new BarManager();
        }
        return instance;
    }

    public boolean isCurrent(ManagerCallback callback) {
        return currentRecord != null && callback != null && currentRecord.callbackRef.get() == callback;
    }

    // -2 stays until dismissed; -1 is short (1.5 s), 0 long (2.75 s), any other value milliseconds.
    public void scheduleTimeout(BarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (currentRecord == record) {
                    cancelRecord(record, 2);
                }
            }
        }, record, SystemClock.uptimeMillis() + millis);
    }

    public boolean cancelRecord(BarRecord record, int event) {
        ManagerCallback callback = record.callbackRef.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (nextRecord == null) {
            return;
        }
        currentRecord = nextRecord;
        nextRecord = null;
        ManagerCallback callback = currentRecord.callbackRef.get();
        if (callback == null) {
            currentRecord = null;
            return;
        }
        callback.show();
        // The timeout starts right after the show call here, while Material's manager starts it
        // only once the bar reports that it has shown.
        scheduleTimeout(currentRecord);
    }
}
