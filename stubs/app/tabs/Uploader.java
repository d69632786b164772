// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import android.content.Context;
import java.util.List;
import app.clock.SystemClockSource;

/**
 * Holds upload components that outside code assigns to its fields. checkStarted throws until
 * initialized is set. processPending clears the pending list before running its tasks, so each
 * task runs only once. startUploads and both conditional-property methods do nothing, and
 * getAppInfo returns null.
 */
public class Uploader {
    public final Context context;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final Logger logger = new Logger();
    public final MeasurementConfig config = new MeasurementConfig();
    public final SystemClockSource clock = new SystemClockSource();
    public List<Runnable> pendingTasks;
    public ConfigSource configSource;
    public UploadMonitor monitor;
    public MeasurementDatabase database;
    public UploadPrefs uploadPrefs;
    public UploadScheduler uploadScheduler;
    public UploadPlanner planner;
    public UploadStage stage;
    public UploadHelper helper;
    public int expectedComponents;
    public int initializedComponents;
    public boolean initialized;

    public Uploader(Context context) {
        this.context = context;
    }

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public void checkStarted() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public WorkerScheduler scheduler() {
        return scheduler;
    }

    public void processPending() {
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        if (tasks != null) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public Logger log() {
        return logger;
    }

    public Object clock() {
        return clock;
    }

    public void startUploads() {
    }

    public AppInfo getAppInfo(String appId) {
        return null;
    }

    public void clearConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
    }

    public void setConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
    }
}

