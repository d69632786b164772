// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them).
package app.session;

import app.clock.SystemClockSource;
import app.tabs.Logger;
import app.tabs.MeasurementInstance;
import app.tabs.MeasurementPrefs;

public class SessionHelper {
    public final MeasurementInstance instance;

    public SessionHelper(MeasurementInstance instance) {
        this.instance = instance;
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
}

