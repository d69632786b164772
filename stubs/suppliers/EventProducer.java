// Stands in for ML Kit's lazily built telemetry event.
package suppliers;

import events.EventBuilder;

public final class EventProducer {
    public final EventBuilder builder;
    public final int kind;

    public EventProducer(EventBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    public EventBuilder get() {
        return builder;
    }
}
