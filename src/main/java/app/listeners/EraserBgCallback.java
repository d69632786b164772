/*
 * Serves as one full-screen ad callback for three owners, with mode picking the owner: 0 an
 * EraserBgActivity, 1 a PhotoEditorActivity, and any other value an AppOpenManager, and target is
 * cast to match. For the two editors, dismissal and failure both continue the pending work, and
 * showing drops the used ad. For the app-open manager, showing sets the static isShowingAd flag,
 * and dismissal clears it and fetches a new ad.
 */
package app.listeners;


import com.bramerel.background.remover.eraser.activities.EraserBgActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.utils.AppOpenManager;

public final class EraserBgCallback extends adcontent.AdScreenCallback {
    public final int mode;
    /**
     * Cast according to mode, so a mismatched mode and target throw ClassCastException on the
     * first callback.
     */
    public final Object target;

    public EraserBgCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdDismissed() {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((EraserBgActivity) target).applyEditedBitmap();
                return;
            case 1:
                new PhotoEditorAsyncTask((PhotoEditorActivity) target, 0).execute(new Void[0]);
                return;
            default:
                AppOpenManager appOpenManager = (AppOpenManager) target;
                // The shown ad is dropped before fetchAd so a fresh one gets loaded.
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.fetchAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShow() {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((EraserBgActivity) target).applyEditedBitmap();
                return;
            case 1:
                new PhotoEditorAsyncTask((PhotoEditorActivity) target, 0).execute(new Void[0]);
                return;
            // For AppOpenManager, onAdFailedToShow() does nothing.
            default:
                return;
        }
    }

    @Override
    public final void onAdShown() {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                ((EraserBgActivity) target).interstitialAd = null;
                return;
            case 1:
                ((PhotoEditorActivity) target).interstitialAd = null;
                return;
            default:
                // isShowingAd is set here and cleared again only in onAdDismissed().
                AppOpenManager.isShowingAd = true;
                return;
        }
    }
}
