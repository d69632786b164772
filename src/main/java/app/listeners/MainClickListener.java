/*
 * Turns taps on MainActivity's buttons into a selectedMode value, then takes the next step; the
 * int mode says which button this instance serves. Modes 0 to 4 set selectedMode and call
 * showInterstitialOrLoad. Mode 5 asks for permissions through Dexter. Any other mode shows a
 * loaded interstitial or opens WorkActivity directly. The switch fixes each button's selectedMode,
 * for example mode 2 sets 6 and mode 4 sets 3.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.bramerel.background.remover.eraser.activities.MainActivity;
import com.bramerel.background.remover.eraser.activities.WorkActivity;
import app.prefs.PrefsHolder;

public final class MainClickListener
implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            default: {
                mainActivity.selectedMode = 4;
                if (mainActivity.interstitialAd != null) {
                    mainActivity.interstitialAd.show(mainActivity);
                    // The callback is attached right after show, and MainMenuAction with mode 0
                    // receives this ad's full-screen events.
                    mainActivity.interstitialAd.setFullScreenContentCallback(new MainMenuAction(mainActivity, 0));
                    return;
                }
                // With no loaded ad the next screen opens at once, and a new ad is loaded unless
                // the isPurchase preference is true.
                mainActivity.startActivity(new Intent(mainActivity, WorkActivity.class));
                if (PrefsHolder.instance.getBoolean("isPurchase")) return;
                mainActivity.loadInterstitialAd();
                return;
            }
            case 5: {
                mainActivity.selectedMode = 2;
                String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"};
                // from Android 10 on only the camera permission is requested
                String[] requested = Build.VERSION.SDK_INT >= 29 ? new String[]{"android.permission.CAMERA"} : permissions;
                // Results go to MainPermissionListener mode 0 and request errors to
                // MainActionListener mode 2. onSameThread runs those listeners on the calling
                // thread.
                Dexter.withContext(mainActivity).withPermissions(requested).withListener(new MainPermissionListener(mainActivity, 0))
                        .withErrorListener(new MainActionListener(mainActivity, 2)).onSameThread().check();
                return;
            }
            case 4: {
                mainActivity.selectedMode = 3;
                mainActivity.showInterstitialOrLoad();
                return;
            }
            case 3: {
                mainActivity.selectedMode = 5;
                mainActivity.showInterstitialOrLoad();
                return;
            }
            case 2: {
                mainActivity.selectedMode = 6;
                mainActivity.showInterstitialOrLoad();
                return;
            }
            case 1: {
                mainActivity.selectedMode = 1;
                mainActivity.showInterstitialOrLoad();
                return;
            }
            // Mode 0 falls through to the code below, which sets the same selectedMode of 1 as
            // mode 1.
            case 0: 
        }
        mainActivity.selectedMode = 1;
        mainActivity.showInterstitialOrLoad();
    }
}
