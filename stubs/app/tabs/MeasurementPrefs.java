// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import android.content.SharedPreferences;
import android.util.SparseArray;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.internal.ads.fd;
import app.prefs.SharedValue;

/**
 * Opens the measurement preferences and the package's default preferences from the instance's
 * context. Consent is always a new ConsentSettings with source 100, sessions always count as
 * expired, and the other setters and hooks do nothing.
 */
public class MeasurementPrefs {
    public final MeasurementInstance instance;
    public boolean initialized;
    public final fd firstOpenTime = new fd();
    public final fd sessionId = new fd();
    public final SharedValue personalizedAds = new SharedValue();
    public final SharedValue pendingDeferred = new SharedValue();
    public final SharedValue cachedId = new SharedValue();
    public final SharedValue featureRollouts = new SharedValue();
    public final SharedValue defaultParams = new SharedValue();
    public final AtomicBoolean initCompleted = new AtomicBoolean();
    public SharedPreferences deferredPreferences;
    private SparseArray triggerTimes = new SparseArray();

    public MeasurementPrefs(MeasurementInstance instance) {
        this.instance = instance;
    }

    public void onInitialize() {
    }

    public void checkOnWorkerThread() {
    }

    public SharedPreferences getPreferences() {
        return instance.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }

    public SharedPreferences getTcfPreferences() {
        return instance.context.getSharedPreferences(instance.context.getPackageName() + "_preferences", 0);
    }

    public ConsentSettings getConsentSettings() {
        return new ConsentSettings(null, 100);
    }

    public boolean canApplyConsent(int source) {
        return ConsentSettings.canOverride(source, getConsentSettings().source);
    }

    public void setDeferredCollection(boolean deferred) {
    }

    public SparseArray getTriggerTimes() {
        return triggerTimes;
    }

    public void setTriggerTimes(SparseArray times) {
        triggerTimes = times;
    }

    public boolean isSessionExpired(long now) {
        return true;
    }
}

