// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import android.os.Bundle;
import java.util.EnumMap;

public class DmaConsent {
    public final EnumMap<ConsentType, ConsentStatus> statuses;
    public final int source;
    public final String serialized;

    public DmaConsent(EnumMap statuses, int source, Boolean personalizedAds, String serialized) {
        this.statuses = statuses != null ? statuses : new EnumMap<ConsentType, ConsentStatus>(ConsentType.class);
        this.source = source;
        this.serialized = serialized;
    }

    public DmaConsent(Boolean adUserData, int source, Boolean personalizedAds, String serialized) {
        this((EnumMap) null, source, personalizedAds, serialized);
    }

    public static DmaConsent parse(String serialized) {
        return new DmaConsent((EnumMap) null, 100, null, serialized);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent((EnumMap) null, source, null, null);
    }

    public static Boolean readPersonalizedAds(Bundle bundle) {
        return null;
    }
}

