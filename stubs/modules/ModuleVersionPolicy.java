// Stands in for Google Play services' DynamiteModule.VersionPolicy: picks a module version.
package modules;

import android.content.Context;

public interface ModuleVersionPolicy {
    ModuleSelection loadState(Context context, String moduleId, ModuleVersions versions);
}
