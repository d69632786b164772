// Stand-in for the Google Mobile Ads Mediation Test Suite cancel button of the loading dialog: drops the running batch.
package com.google.android.ads.mediationtestsuite.activities;

import android.content.DialogInterface;

public final class CancelBatchListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ConfigurationItemDetailActivity activity;

    public CancelBatchListener(int kind, ConfigurationItemDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.X = null;
        dialog.dismiss();
    }
}
