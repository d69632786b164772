// Stands in for Google Mobile Ads' AppOpenAd: there is no ad service, so a load answers with an empty
// ad on the main thread; showing it reports it shown, then closed at once, so the app-open flow runs.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

import adcontent.AdScreenCallback;

public class AppOpenAd {
    public AdScreenCallback callback;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, final AdLoadCallback<AppOpenAd> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(AdScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback == null) {
            return;
        }
        final AdScreenCallback shown = callback;
        shown.onAdShown();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shown.onAdDismissed();
            }
        });
    }
}
