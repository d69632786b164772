/*
 * Starts saving on the remove-background screen and puts an interstitial ad first when one is
 * loaded; in that case RemoveBgCallback starts the processing after the ad closes or fails to
 * show.
 */
package app.listeners;

import android.view.View;

import app.prefs.PrefsHolder;

import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;

public final class RemoveBgPurchaseClickListener implements View.OnClickListener {
    public final RemoveBgActivity activity;

    public RemoveBgPurchaseClickListener(RemoveBgActivity removeBgActivity) {
        this.activity = removeBgActivity;
    }

    /**
     * saveMode picks the task: 2 runs the Void variant, 1 the String variant, and other values do
     * nothing.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        RemoveBgActivity removeBgActivity = this.activity;
        int i = removeBgActivity.saveMode;
        if (i == 2) {
            app.interstitial.InterstitialAdUnit ad = removeBgActivity.interstitialAd;
            if (ad != null) {
                ad.show(removeBgActivity);
                // The callback is registered right after show, and the method returns, so
                // processing runs only once, from the callback.
                removeBgActivity.interstitialAd.setFullScreenContentCallback(new RemoveBgCallback(this, 0));
                return;
            }
            // With no ad ready, processing starts at once; a new ad is requested only while the
            // "isPurchase" preference is false, so a buyer never triggers ad loads.
            new ProcessTask(removeBgActivity, 0).execute(new Void[0]);
            if (PrefsHolder.instance.getBoolean("isPurchase")) {
                return;
            }
            removeBgActivity.loadAd();
        } else if (i == 1) {
            app.interstitial.InterstitialAdUnit ad2 = removeBgActivity.interstitialAd;
            if (ad2 != null) {
                ad2.show(removeBgActivity);
                removeBgActivity.interstitialAd.setFullScreenContentCallback(new RemoveBgCallback(this, 1));
                return;
            }
            new ProcessTask(removeBgActivity).execute(new String[0]);
            if (PrefsHolder.instance.getBoolean("isPurchase")) {
                return;
            }
            removeBgActivity.loadAd();
        }
    }
}
