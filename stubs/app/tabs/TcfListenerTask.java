// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

public class TcfListenerTask implements Runnable {
    public final MeasurementEngine engine;
    public final MeasurementInstance instance;
    public final int kind;

    public TcfListenerTask(MeasurementEngine engine, MeasurementInstance instance, int kind) {
        this.engine = engine;
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

