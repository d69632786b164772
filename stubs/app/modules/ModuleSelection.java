// Stands in for Google Play services' DynamiteModule.VersionPolicy.SelectionResult under app.metrics.ConfigHelper's
// name; the same type as modules.ModuleSelection, plus the one version that policy reads.
package app.modules;

public class ModuleSelection extends modules.ModuleSelection {
    public int version;
}
