// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them).
package app.util;

public class TriggerCallback {
    public Object engine;
    public Object trigger;

    public void onFailure(Throwable failure) {
    }
}

