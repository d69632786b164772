// Stands in for a Google Analytics for Firebase flag reader under app.metrics.ConfigHelper's name (the same role
// as analytics.FlagSource): supplies one flag's value.
package app.measurement;

public interface FlagSupplier {
    Object supply();
}
