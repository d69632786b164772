// Stands in for Google Play Core's connection to the Play Store update service (only made when a Play Store is installed).
package app.updateclient;

import android.os.Handler;
import android.os.HandlerThread;

public class ServiceClient {
    private Handler handler;

    public synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("AppUpdateService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
