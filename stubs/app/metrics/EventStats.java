// Stands in for an ML Kit logging value type (service stand-in: only the fields that the kept encoder reads):
// the inference statistics of one log event.
package app.metrics;

public final class EventStats {
    public Object logEventKey;
    public Integer eventCount;
    public Object inferenceDurationStats;
}
