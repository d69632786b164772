// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

public class AppIdentity {
    public final MeasurementInstance instance;
    public boolean initialized;
    public String currentName;
    public long resetTimestamp;
    public long initTimestamp;
    public String admobAppId;

    public AppIdentity(MeasurementInstance instance) {
        this.instance = instance;
    }

    public void registerComponent() {
        instance.expectedComponents++;
    }

    public void onInitialize() {
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void reset() {
        resetTimestamp = 0L;
    }

    public String getAppPackage() {
        return instance.context.getPackageName();
    }

    public String getGmpAppId() {
        return null;
    }
}

