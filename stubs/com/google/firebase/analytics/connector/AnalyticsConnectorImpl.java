// Stand-in for the Firebase AnalyticsConnector implementation: it reaches the measurement SDK wrapper through its SDK handle.
package com.google.firebase.analytics.connector;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public final Sdk sdk = new Sdk();

    public static final class Sdk {
        public Object measurement;
    }
}
