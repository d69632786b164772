// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them).
// One name for two things: a stored preference value (get/set/read) and a single-runner task
// queue (runningThread/runNext).
package app.prefs;

import android.os.Bundle;
import java.util.concurrent.atomic.AtomicReference;

public class SharedValue {
    public final AtomicReference runningThread = new AtomicReference();
    private Object value;

    public String get() {
        return (String) value;
    }

    public void set(String newValue) {
        value = newValue;
    }

    public Bundle read() {
        return null;
    }

    public void runNext() {
    }
}

