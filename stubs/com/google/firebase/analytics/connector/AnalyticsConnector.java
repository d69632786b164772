// Stand-in for the Firebase AnalyticsConnector type.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
