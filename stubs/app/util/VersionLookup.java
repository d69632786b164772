// Stands in for ML Kit's library version lookup; no version is known here.
package app.util;

public final class VersionLookup {
    public static final VersionLookup instance = new VersionLookup();

    public String lookup(String libraryName) {
        return "NA";
    }
}
