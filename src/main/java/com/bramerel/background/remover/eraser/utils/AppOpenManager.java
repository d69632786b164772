package com.bramerel.background.remover.eraser.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.z_2;

import holder.EditorActivityHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.nf;
import com.bramerel.background.remover.eraser.RemoveBg;

import listeners.AdShowCallback;

import callbacks.AdLoadCallback;

import prefs.PrefsHolder;

/**
 * Observes app-level start events and per-activity callbacks; the latter keep currentActivity
 * pointing at the latest started or resumed activity.
 */
public class AppOpenManager implements p_2, Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    public nf appOpenAd = null;
    public AdLoadCallback loadCallback;
    public final RemoveBg application;

    public AppOpenManager(RemoveBg application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        d0_2.B.y.a(this);
    }
    @z_2(k_2.ON_START)
    public void onStart() {
        // A purchase disables both showing and fetching.
        if (!PrefsHolder.prefs.getBoolean("isPurchase")) {
            // isShowingAd is static, so it is shared by every instance.
            if (!isShowingAd && appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");
                AdShowCallback showCallback = new AdShowCallback(2, this);
                // The show callback is attached before the ad is shown.
                appOpenAd.b.t = showCallback;
                appOpenAd.b(currentActivity);
            }else {
                Log.d("AppOpenManager", "Can not show ad.");
                // fetchAd returns at once while an ad is held, so nothing new loads while one
                // exists.
                fetchAd();
            }
        }
        Log.d("AppOpenManager","onStart");
    }
    public final void fetchAd() {
        // At most one ad is held at a time.
        if (appOpenAd != null) {
            return;
        }
        // loadCallback is replaced even when no request is made.
        loadCallback = new AdLoadCallback(AppOpenManager.this);
        if(!PrefsHolder.prefs.getBoolean("isPurchase")){
            nf.a(application, RemoveBg.adUnitIdTest, new AdRequest(new EditorActivityHolder(14)),loadCallback);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }


    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears currentActivity, even if another activity is current.
        currentActivity = null;
    }
}
