/*
 * Shows an app-open ad each time the process returns to the foreground, unless the "isPurchase"
 * preference is set. The constructor registers the manager for activity callbacks, which keep
 * currentActivity pointing at the activity an ad is shown on, and for process ON_START events. On
 * start, a loaded ad that is not already showing is shown with an EraserBgCallback. Otherwise
 * fetchAd requests a new ad with an AdLoadCallback that receives this manager.
 */
package com.bramerel.background.remover.eraser.utils;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import adrequest.AdRequestBuilder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.bramerel.background.remover.eraser.RemoveBg;

import app.listeners.EraserBgCallback;

import callbacks.AdLoadCallback;

import app.prefs.PrefsHolder;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every instance sees one flag. onStart checks it before showing, so no second ad
     * is shown while one is marked as showing.
     */
    public static boolean isShowingAd = false;
    /**
     * Set on activity start and resume and cleared on any activity's destruction. It is the
     * activity passed to AppOpenAd.show.
     */
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    public AdLoadCallback loadCallback;
    public final RemoveBg application;

    /**
     * Registration happens here, so creating the manager is all that is needed for it to start
     * receiving callbacks.
     */
    public AppOpenManager(RemoveBg application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // A purchase turns off both showing and fetching. Only the log line runs then.
        if (!PrefsHolder.instance.getBoolean("isPurchase")) {
            if (!isShowingAd && appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");
                EraserBgCallback showCallback = new EraserBgCallback(2, this);
                appOpenAd.setFullScreenContentCallback(showCallback);
                appOpenAd.show(currentActivity);
            }else {
                Log.d("AppOpenManager", "Can not show ad.");
                fetchAd();
            }
        }
        Log.d("AppOpenManager","onStart");
    }
    /**
     * Returns early while an ad is held, so repeated foreground events with a loaded ad start no
     * duplicate loads.
     */
    public final void fetchAd() {
        if (appOpenAd != null) {
            return;
        }
        // Replaced on every call that gets past the early return, even when the purchase flag then
        // skips the load.
        loadCallback = new AdLoadCallback(this);
        if(!PrefsHolder.instance.getBoolean("isPurchase")){
            // The test unit serves debuggable builds only; a release build loads the release unit.
            String adUnitId = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? RemoveBg.adUnitIdTest : RemoveBg.adUnitIdRelease;
            AppOpenAd.load(application, adUnitId, new AdRequest(new AdRequestBuilder(14)),loadCallback);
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
        currentActivity = null;
    }
}
