// Stand-in for the Google Mobile Ads Mediation Test Suite log event: its type and parameters.
package com.google.android.ads.mediationtestsuite.utils.logging;

import java.util.HashMap;

public interface LogEvent {
    String getEventType();

    HashMap getParameters();
}
