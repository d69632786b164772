// Stands in for Google Mobile Ads' InterstitialAd: there is no ad service, so every load fails.
package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

import adcontent.AdScreenCallback;

public class InterstitialAdUnit {
    public AdScreenCallback callback;

    private InterstitialAdUnit() {
    }

    /** Answers the callback's failure on the main thread: no ad to show. */
    public static void load(Context context, String adUnitId, AdRequest request, final AdLoadCallback<InterstitialAdUnit> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad("No ad service available");
            }
        });
    }

    public void setFullScreenContentCallback(AdScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdFailedToShow();
        }
    }
}
