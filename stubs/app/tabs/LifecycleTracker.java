// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

public class LifecycleTracker {
    public final Timer timer = new Timer();

    /** The session timer. */
    public static class Timer {
        public long startedAt;

        public void start() {
            startedAt = System.currentTimeMillis();
        }
    }
}

