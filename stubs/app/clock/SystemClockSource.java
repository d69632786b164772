// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them).
package app.clock;

public class SystemClockSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

