/*
 * Runs one read or request, chosen by kind, and hands the outcome back through the shared result
 * reference. Kinds 1 to 4 and every other kind read a string, long, int, double or boolean setting
 * for the current app id. They store it under the result's monitor and call notify in a finally
 * block, so a thread waiting on that monitor is woken even if the read throws. Kind 0 loads a
 * stored parameter bundle, or an empty one, and queues a service task that is given the same
 * result reference. This method does not notify for kind 0.
 */
package app.tabs;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

// Fetches a value into result and wakes the thread waiting on it.
public final class FlagFetchTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 4 have their own branches, and any other value, negative
     * ones included, takes the boolean read.
     */
    public final int kind;
    /**
     * Shared with the thread that waits for the value; that thread must wait on this same object,
     * because the notify calls use its monitor.
     */
    public final AtomicReference result;
    public final MeasurementInstance source;

    public FlagFetchTask(MeasurementInstance source, AtomicReference result, int kind) {
        this.kind = kind;
        this.source = source;
        this.result = result;
    }

    private final void fetchValue() {
        // The set and the notify happen while holding the result's monitor; Object.notify requires
        // it.
        synchronized (this.result) {
            try {
                AtomicReference ref = this.result;
                MeasurementConfig config = this.source.getConfig();
                String appId = this.source.getAppInfo().getAppId();
                // Throws NullPointerException if no config is returned, before anything is stored;
                // the finally block still notifies.
                config.getClass();
                ref.set(config.getString(appId, Flags.TEST_STRING));
            } finally {
                // Runs on success and on failure, so a waiter is not left blocked when the read
                // throws; in that case the reference is not updated here.
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AtomicReference atomicReference = this.result;
                MeasurementInstance hub = this.source;
                Bundle bundle = hub.prefs.defaultParams.read();
                ServiceClient client = hub.getServiceClient();
                // A missing stored bundle becomes an empty one, so the service task never receives
                // null parameters.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Both checks run before the task is queued, so a call from the wrong thread or
                // before setup fails here rather than inside the service.
                client.checkOnWorkerThread();
                client.checkInitialized();
                client.runOnService(new app.helpers.ServiceTask(client, atomicReference, client.buildAppInfo(false), bundle, 14));
                return;
            case 1:
                fetchValue();
                return;
            case 2:
                synchronized (this.result) {
                    try {
                        AtomicReference ref = this.result;
                        MeasurementConfig config = this.source.getConfig();
                        String appId = this.source.getAppInfo().getAppId();
                        config.getClass();
                        ref.set(config.getLong(appId, Flags.TEST_LONG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 3:
                synchronized (this.result) {
                    try {
                        this.result.set(this.source.getConfig().getInt(this.source.getAppInfo().getAppId(), Flags.TEST_INT));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 4:
                synchronized (this.result) {
                    try {
                        this.result.set(this.source.getConfig().getDouble(this.source.getAppInfo().getAppId(), Flags.TEST_DOUBLE));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            default:
                // Same pattern as kinds 1 to 3, with the boolean setting.
                synchronized (this.result) {
                    try {
                        this.result.set(this.source.getConfig().getBoolean(this.source.getAppInfo().getAppId(), Flags.TEST_BOOLEAN));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }
}
