// Stand-in for the Crashlytics analytics event logger: logs an event bundle.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(Bundle bundle);
}
