// Stands in for Google Play Core's binder to a Play Store service (only made when a Play Store is installed).
package app.binding;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.ServiceLogger;

public class ServiceBinder {
    public final Object lock = new Object();
    public final List<Object> pendingSources = new ArrayList<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public final ServiceLogger logger;
    private Handler handler;

    public ServiceBinder(ServiceLogger logger) {
        this.logger = logger;
    }

    public synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayCoreBinder");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
