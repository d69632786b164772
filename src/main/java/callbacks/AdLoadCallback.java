package callbacks;

import android.util.Log;

import com.bramerel.background.remover.eraser.utils.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Answer to an app-open ad load: the manager keeps the loaded ad until it is shown. */
public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<AppOpenAd> {
    public final AppOpenManager manager;

    public AdLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.d("AppOpenManager", "App open ad failed to load: " + error);
    }
}
