// Stands in for ML Kit's telemetry event-data builder.
package logdata;

import telemetry.ErrorCode;

public final class EventDataBuilder {
    public final int kind;
    public final int flags;
    public Object options;
    public ErrorCode errorCode;

    public EventDataBuilder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
