// Stands in for ML Kit's Firelog event types.
package app.codec;

public enum LogEventType {
    INPUT_IMAGE_CONSTRUCTION
}
