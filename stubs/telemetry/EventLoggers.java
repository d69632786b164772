// Stands in for ML Kit's telemetry logger lookup.
package telemetry;

public final class EventLoggers {
    private static final EventLogger LOGGER = new EventLogger();

    public static EventLogger getLogger() {
        return LOGGER;
    }
}
