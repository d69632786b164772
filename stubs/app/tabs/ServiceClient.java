// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient {
    public final MeasurementInstance instance;
    public MeasurementService service;

    public ServiceClient(MeasurementInstance instance) {
        this.instance = instance;
    }

    public void registerComponent() {
        instance.expectedComponents++;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public Logger log() {
        return instance.logger;
    }

    public Context context() {
        return instance.context;
    }

    public MeasurementUtils utils() {
        return instance.utils;
    }

    public void connectIfNeeded() {
    }

    public void resetData() {
    }

    public void fetchAppInstanceId(AtomicReference result) {
    }

    public AppInfo buildAppInfo(boolean forUpload) {
        return new AppInfo();
    }

    public void runOnService(Runnable task) {
        if (service != null) {
            task.run();
        }
    }

    public boolean usesRemoteService() {
        return false;
    }

    public void sendConsent(boolean granted) {
    }

    public void onScreenReported() {
    }
}

