// Stands in for ML Kit's telemetry error codes.
package telemetry;

public enum ErrorCode {
    NO_ERROR
}
