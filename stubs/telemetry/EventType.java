// Stands in for ML Kit's telemetry event types.
package telemetry;

public enum EventType {
    ON_DEVICE_SUBJECT_SEGMENTATION_CREATE
}
