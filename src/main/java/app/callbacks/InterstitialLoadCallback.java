/*
 * Stores the result of an interstitial ad load on the screen that asked for it, chosen by kind. A
 * loaded ad and a failed load both go through keep.
 */
package app.callbacks;

import android.util.Log;

import com.bramerel.background.remover.eraser.activities.EraserBgActivity;
import com.bramerel.background.remover.eraser.activities.MainActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;
import com.google.android.gms.ads.AdLoadCallback;

import app.interstitial.InterstitialAdUnit;

/**
 * Answer to an interstitial load; kind picks the screen that keeps the ad: 1 EraserBgActivity,
 * 2 FilterActivity (which keeps none), 3 MainActivity, 4 PhotoEditorActivity, 5 RemoveBgActivity.
 */
public final class InterstitialLoadCallback extends AdLoadCallback<InterstitialAdUnit> {
    public final int kind;
    public final Object activity;

    public InterstitialLoadCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAdUnit ad) {
        keep(ad);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.d("InterstitialLoad", "Ad failed to load: " + error);
        // Passing null clears the screen's field, so after a failed load the screen holds no ad
        // rather than one from an earlier load.
        keep(null);
    }

    private void keep(InterstitialAdUnit ad) {
        // activity is cast to the class that matches kind, so a mismatched kind and activity throw
        // ClassCastException inside the load callback.
        switch (kind) {
            case 1:
                ((EraserBgActivity) activity).interstitialAd = ad;
                return;
            case 3:
                ((MainActivity) activity).interstitialAd = ad;
                return;
            case 4:
                ((PhotoEditorActivity) activity).interstitialAd = ad;
                return;
            case 5:
                ((RemoveBgActivity) activity).interstitialAd = ad;
                return;
            // Kind 2 and any unknown kind store nothing, and the ad is dropped.
            default:
                return;
        }
    }
}
