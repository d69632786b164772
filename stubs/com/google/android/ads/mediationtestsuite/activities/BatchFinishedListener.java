// Stand-in for the Google Mobile Ads Mediation Test Suite batch-finished callback: closes the loading dialog.
package com.google.android.ads.mediationtestsuite.activities;

import android.app.Activity;
import android.app.Dialog;

public final class BatchFinishedListener implements Runnable {
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public BatchFinishedListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
