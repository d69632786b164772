// Stands in for ML Kit's log event (service stand-in: only the members that the kept collectors read): its type,
// its encoding flag and its encoded payload.
package app.logging;

public class LogEvent {
    public final int eventType;
    public final int encodingFlag;
    public final byte[] payload;

    public LogEvent(int eventType, int encodingFlag, byte[] payload) {
        this.eventType = eventType;
        this.encodingFlag = encodingFlag;
        this.payload = payload;
    }

    public byte[] getPayload(int firelogEventType) {
        return payload;
    }
}
