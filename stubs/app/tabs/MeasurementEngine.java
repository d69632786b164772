// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import com.google.android.gms.internal.measurement.g5_2;
import app.clock.SystemClockSource;
import app.events.EventHolder;
import app.session.SessionHelper;

/**
 * Gets config, prefs and the logger from the owning MeasurementInstance, while clock() and
 * sessionHelper() build a new object on each call. logEvent copies the params, tags the copy with
 * origin, name and timestamp, and appends it to events. Every other action here does nothing.
 */
public class MeasurementEngine extends EngineBase {
    public EventHolder eventInterceptor;
    public boolean registeringTrigger;
    public int triggerAttempt;
    public g5_2 tcfListener;
    public TcfListenerTask tcfTask;
    public final DeferredState deferredState;
    private final Queue<TriggerUri> pendingTriggers = new LinkedList<>();
    public final List<Bundle> events = new ArrayList<>();

    public MeasurementEngine(MeasurementInstance instance) {
        super(instance);
        this.deferredState = new DeferredState(instance);
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public MeasurementConfig config() {
        return instance.config;
    }

    public MeasurementPrefs prefs() {
        return instance.prefs;
    }

    public Logger log() {
        return instance.logger;
    }

    public Object clock() {
        return new SystemClockSource();
    }

    /** Logs an event; the stand-in keeps it in memory. */
    public void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean intercepted, long timestampMillis) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_o", origin);
        event.putString("_n", name);
        event.putLong("_t", timestampMillis);
        events.add(event);
    }

    public ServiceClient serviceClient() {
        return instance.getServiceClient();
    }

    public SessionHelper sessionHelper() {
        return new SessionHelper(instance);
    }

    public Queue<TriggerUri> pendingTriggers() {
        return pendingTriggers;
    }

    public void processTriggerQueue() {
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
    }

    public void applyConsent(ConsentSettings consent, long timestamp, boolean persist) {
    }

    public void setConsent(ConsentSettings consent) {
    }

    public void setDmaConsent(DmaConsent consent, boolean persist) {
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp) {
    }

    public void refreshTcf() {
    }

    public void setCachedId(String id) {
    }

    public void enableCollection() {
    }
}

