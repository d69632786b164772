// Stands in for ML Kit's telemetry logger. Nothing is sent anywhere: each event is built and dropped.
package telemetry;

import suppliers.EventProducer;

public final class EventLogger {
    public Object newEventContext() {
        return new Object();
    }

    public void log(EventProducer producer, EventType type, Object context) {
        producer.get();
    }
}
