// Stand-in for the Google Mobile Ads Mediation Test Suite detail screen: the selected items and the running batch request.
package com.google.android.ads.mediationtestsuite.activities;

import android.app.Activity;

import com.google.android.ads.mediationtestsuite.dataobjects.BatchAdRequestManager;

import java.util.HashSet;

public class ConfigurationItemDetailActivity extends Activity {
    public static int Y;
    public final HashSet U = new HashSet();
    public BatchAdRequestManager X;
}
