/*
 * Defines the single callback through which each LogEvent reaches a collector.
 */
package app.metrics;

import app.logging.LogEvent;

public interface Collector {
    void collect(LogEvent event);
}
