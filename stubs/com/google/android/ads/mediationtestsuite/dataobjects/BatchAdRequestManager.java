// Stand-in for the Google Mobile Ads Mediation Test Suite batch loader. No ad network is reachable here, so a started batch finishes at once and reports to its listener.
package com.google.android.ads.mediationtestsuite.dataobjects;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BatchAdRequestManager {
    public final Context context;
    public final List configs;
    public final Runnable listener;

    public BatchAdRequestManager(Context context, Collection configs, Runnable listener) {
        this.context = context;
        this.configs = new ArrayList(configs);
        this.listener = listener;
    }

    public void c() {
        listener.run();
    }
}
