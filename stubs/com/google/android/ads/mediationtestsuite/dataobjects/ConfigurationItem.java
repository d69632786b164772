// Stand-in for the Google Mobile Ads Mediation Test Suite configuration item: its id.
package com.google.android.ads.mediationtestsuite.dataobjects;

public class ConfigurationItem {
    public Object id;
}
