/*
 * Application class that loads multidex in attachBaseContext. In onCreate it fills the static ad
 * unit fields, publishes a shared preferences holder, starts a store connection that checks
 * subscriptions, and switches off the file-URI StrictMode penalty. Last it initializes mobile ads
 * and creates the app-open manager. The static ad unit fields only hold these values once onCreate
 * has run.
 */
package com.bramerel.background.remover.eraser;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.ads.MobileAds;
import com.bramerel.background.remover.eraser.utils.AppOpenManager;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;



import app.billing.InitCompleteListener;
import app.billing.ReviewListener;
import app.billing.SubscriptionCheckListener;

import store.StoreClient;

import app.prefs.PrefsHolder;

public class RemoveBg extends MultiDexApplication
{
    public static String adUnitIdRelease = "";
    public static String adUnitIdSecondary = "";
    public static String adUnitIdTest = "";
    
    @Override
    public final void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
        // Installing here, before onCreate, lets classes from secondary dex files load during the
        // rest of startup.
        MultiDex.install(this);
    }
    
    @Override
    public final void onCreate() {
        super.onCreate();
        RemoveBg.adUnitIdRelease = "YOUR_RELEASE_AD_UNIT_ID";
        RemoveBg.adUnitIdSecondary = "YOUR_SECONDARY_AD_UNIT_ID";
        RemoveBg.adUnitIdTest = "ca-app-pub-3940256099942544/3419835294";
        MultiDex.install(this);
        final PrefsHolder holder = new PrefsHolder();
        holder.prefs = this.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The holder gets both the private "MyPref" preferences and their editor before it is
        // published as the static instance, so readers of PrefsHolder.instance see both fields
        // set.
        holder.editor = holder.prefs.edit();
        PrefsHolder.instance = holder;
        final ReviewListener reviewListener = new ReviewListener();
        final StoreClient client = new StoreClient(this, reviewListener);
        client.startConnection(new SubscriptionCheckListener(client));
        this.getApplicationContext();
        try {
            // The method is found by reflection. Any failure, including the method not existing,
            // is printed and ignored, so startup continues.
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null, new Object[0]);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        MobileAds.initialize(this, new InitCompleteListener(0));
        new AppOpenManager(this);
    }
}
