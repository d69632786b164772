// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import android.os.Bundle;
import java.util.EnumMap;

public class ConsentSettings {
    public final EnumMap<ConsentType, ConsentStatus> statuses;
    public final int source;

    public ConsentSettings(EnumMap statuses, int source) {
        this.statuses = statuses != null ? statuses : new EnumMap<ConsentType, ConsentStatus>(ConsentType.class);
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(null, source);
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        return new ConsentSettings(null, source);
    }

    public static boolean canOverride(int source, int storedSource) {
        return source <= storedSource;
    }

    public boolean hasAnySet() {
        return !statuses.isEmpty();
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }
}

