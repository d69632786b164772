/*
 * Runs the main screen's chosen action once an interstitial ad has finished, whether the ad was
 * dismissed or never shown. Action 0 opens WorkActivity, and any other action id asks for storage
 * permissions. Showing the ad only clears the activity's ad reference.
 */
package app.listeners;

import android.content.Intent;

import com.bramerel.background.remover.eraser.activities.MainActivity;
import com.bramerel.background.remover.eraser.activities.WorkActivity;

import adcontent.AdScreenCallback;

public final class MainMenuAction extends AdScreenCallback {

    public final MainActivity activity;
    public final int actionId;

    public MainMenuAction(MainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        MainActivity mainActivity = activity;
        switch (actionId) {
            case 0:
                Intent intent = new Intent(mainActivity, WorkActivity.class);
                mainActivity.startActivity(intent);
                return;
            default:
                mainActivity.requestStoragePermissions();
                return;
        }
    }

    @Override
    public final void onAdFailedToShow() {
        MainActivity mainActivity = activity;
        switch (actionId) {
            case 0:
                Intent intent = new Intent(mainActivity, WorkActivity.class);
                mainActivity.startActivity(intent);
                return;
            default:
                mainActivity.requestStoragePermissions();
                return;
        }
    }

    @Override
    public final void onAdShown() {
        MainActivity mainActivity = activity;
        switch (actionId) {
            case 0:
                mainActivity.interstitialAd = null;
                return;
            default:
                mainActivity.interstitialAd = null;
                return;
        }
    }
}
