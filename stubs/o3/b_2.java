// Stand-in for the Google Mobile Ads Mediation Test Suite cancel button of the loading dialog: drops the running batch.
package o3;

import android.content.DialogInterface;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;

public final class b_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final ConfigurationItemDetailActivity activity;

    public b_2(int kind, ConfigurationItemDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.X = null;
        dialog.dismiss();
    }
}
