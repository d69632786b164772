// Stands in for ML Kit's telemetry model types.
package telemetry;

public enum ModelType {
    TYPE_THIN
}
