// Stand-in for Material's SnackbarManager.SnackbarRecord (private in Material): a bar's duration and callback.
package q6;

import java.lang.ref.WeakReference;

public final class BarRecord {
    public int duration;
    public final WeakReference<ManagerCallback> callbackRef;

    public BarRecord(int duration, ManagerCallback callback) {
        this.duration = duration;
        this.callbackRef = new WeakReference<>(callback);
    }
}
