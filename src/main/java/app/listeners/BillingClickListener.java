/*
 * Handles clicks on billing-screen controls, with the action code given at construction choosing
 * what happens.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bramerel.background.remover.eraser.activities.BillingActivity;

public final class BillingClickListener implements View.OnClickListener {
    public final int action;
    public final BillingActivity activity;

    public BillingClickListener(BillingActivity billingActivity, int i) {
        this.action = i;
        this.activity = billingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BillingActivity billingActivity = this.activity;
        int i = this.action;
        // Codes 0 and 1 both just close the billing screen; any other code opens the support page
        // URL in whichever app handles ACTION_VIEW and leaves the activity open.
        switch (i) {
            case 0:
                int i2 = BillingActivity.DEFAULT_INDEX;
                billingActivity.finish();
                return;
            case 1:
                int i3 = BillingActivity.DEFAULT_INDEX;
                billingActivity.finish();
                return;
            default:
                int i4 = BillingActivity.DEFAULT_INDEX;
                billingActivity.getClass();
                // If no installed app can handle this view intent, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://support.google.com/googleplay/answer/7018481?hl=en&co=GENIE.Platform%3DAndroid"));
                billingActivity.startActivity(intent);
                return;
        }
    }
}
