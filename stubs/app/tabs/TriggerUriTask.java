// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

public class TriggerUriTask implements Runnable {
    public final MeasurementEngine engine;
    public final int kind;

    public TriggerUriTask(MeasurementEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        engine.processTriggerQueue();
    }
}

