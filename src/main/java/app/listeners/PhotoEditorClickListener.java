/*
 * Turns the photo editor's button clicks into editor actions, chosen by the action number fixed at
 * construction. The save path either shows a loaded interstitial or starts the save task and
 * requests a new ad.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.bramerel.background.remover.eraser.RemoveBg;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;

import app.callbacks.InterstitialLoadCallback;
import adrequest.AdRequestBuilder;
import app.interstitial.InterstitialAdUnit;
import app.prefs.PrefsHolder;

/**
 * action 0 saves, 1 goes back, 2 swaps the add-sticker button for the sticker list, and any other
 * value clears the sticker selection and opens the text editor.
 */
public final class PhotoEditorClickListener implements View.OnClickListener {

    public final PhotoEditorActivity activity;
    public final int action;

    public PhotoEditorClickListener(PhotoEditorActivity photoEditorActivity, int action) {
        this.action = action;
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        final PhotoEditorActivity activity = this.activity;
        switch (action) {
            case 0:
                // When an ad is loaded it is shown with an EraserBgCallback attached, and this
                // method returns without starting the save task.
                InterstitialAdUnit interstitialAd = activity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new EraserBgCallback(1, activity));
                    return;
                }
                // Mode 0 of PhotoEditorAsyncTask saves the current bitmap and opens the share
                // screen.
                new PhotoEditorAsyncTask(activity, 0).execute(new Void[0]);
                // Users without the isPurchase flag get another interstitial requested; its result
                // goes to InterstitialLoadCallback with this activity.
                if (!PrefsHolder.instance.getBoolean("isPurchase")) {
                    AdRequestBuilder requestBuilder = new AdRequestBuilder(14);
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    activity.adRequest = adRequest;
                    InterstitialAdUnit.load(activity, RemoveBg.adUnitIdSecondary, adRequest, new InterstitialLoadCallback(4, activity));
                    return;
                }
                return;
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                // Hides the add button while the sticker list slides up in its place.
                activity.addStickerButton.setVisibility(View.GONE);
                activity.slideUp(activity.stickerListWrapper);
                return;
            default:
                // Clears the sticker being handled first, then opens the text editor for new text.
                activity.editorView.setHandlingSticker(null);
                activity.showTextEditor();
                return;
        }
    }
}
