// Stands in for ML Kit's Firelog send job. Nothing is sent anywhere.
package app.handles;

import app.codec.LogEventType;
import app.codec.VisionLogger;
import app.events.EventHolder;

public final class LogTask implements Runnable {
    public final VisionLogger logger;
    public final EventHolder event;
    public final LogEventType type;
    public final String version;
    public final int kind;
    public final int flags;

    public LogTask(VisionLogger logger, EventHolder event, LogEventType type, String version, int kind, int flags) {
        this.logger = logger;
        this.event = event;
        this.type = type;
        this.version = version;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void run() {
    }
}
