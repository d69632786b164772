// Stand-in for the Firebase analytics-connector checks: origins that may not log, and whether a parameter bundle is loggable (every key a non-empty name of at most 40 characters).
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class AnalyticsChecks {
    public static final Set<String> blockedOrigins = new HashSet<>(Arrays.asList("fcm", "fiam"));

    public static boolean isLoggable(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        for (String key : bundle.keySet()) {
            if (key == null || key.isEmpty() || key.length() > 40) {
                return false;
            }
        }
        return true;
    }
}
