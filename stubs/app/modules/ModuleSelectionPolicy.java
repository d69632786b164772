// Stands in for Google Play services' DynamiteModule.VersionPolicy under app.metrics.ConfigHelper's name: picks a
// module version.
package app.modules;

import android.content.Context;

public interface ModuleSelectionPolicy {
    ModuleSelection select(Context context, String moduleId, VersionLookup versions);
}
