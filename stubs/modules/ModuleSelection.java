// Stands in for Google Play services' DynamiteModule.VersionPolicy.SelectionResult: the module versions found and
// which one is chosen (-1 local, 1 remote, 0 none).
package modules;

public class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
