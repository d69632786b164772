// Stands in for Google Play services' DynamiteModule.VersionPolicy.IVersions: the local and remote versions of a
// module.
package modules;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
