// Stands in for Google Play services' DynamiteModule.VersionPolicy.IVersions as app.metrics.ConfigHelper calls it:
// a module's version.
package app.modules;

import android.content.Context;

public interface VersionLookup {
    int getVersion(Context context, String moduleId, boolean forceStaging);
}
