// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The constructor creates utils, prefs and engine, passing itself to each. identity and
 * serviceClient stay null until set from outside, and their getters throw IllegalStateException
 * until then. canUpload and isCollectionEnabled always return false, and getAppInfo returns an
 * empty AppInfo.
 */
public class MeasurementInstance {
    public final Context context;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final Logger logger = new Logger();
    public final MeasurementConfig config = new MeasurementConfig();
    public final MeasurementUtils utils;
    public final MeasurementPrefs prefs;
    public final MeasurementEngine engine;
    public final LifecycleTracker lifecycle = new LifecycleTracker();
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public final long startTime = System.currentTimeMillis();
    public EnvironmentInfo environment;
    public AppIdentity identity;
    public LocalStore localStore;
    public ServiceClient serviceClient;
    public String overrideAppId;
    public int expectedComponents;
    public boolean started;

    public MeasurementInstance(Context context) {
        this.context = context;
        this.utils = new MeasurementUtils(this);
        this.prefs = new MeasurementPrefs(this);
        this.engine = new MeasurementEngine(this);
    }

    public static void requireStarted(Object component) {
        requireNotNull(component);
    }

    public static void requireInitialized(Object component) {
        requireNotNull(component);
    }

    public static void requireNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AppIdentity getIdentity() {
        requireStarted(identity);
        return identity;
    }

    public ServiceClient getServiceClient() {
        requireStarted(serviceClient);
        return serviceClient;
    }

    public boolean canUpload() {
        return false;
    }

    public boolean isCollectionEnabled() {
        return false;
    }

    public void verifyConfig() {
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public AppInfo getAppInfo() {
        return getServiceClient().buildAppInfo(false);
    }
}
