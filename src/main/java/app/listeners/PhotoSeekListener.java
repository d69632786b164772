/*
 * One seek bar listener shared by two screens; mode decides how the held activity is cast. Mode 0
 * treats it as a FilterActivity and rebuilds that screen's filter settings and preview from an
 * opacity fraction. Any other mode treats it as a PhotoEditorActivity and sets the opacity of the
 * selected sticker.
 */
package app.listeners;

import android.widget.SeekBar;

import com.bramerel.background.remover.eraser.activities.FilterActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import render.FilterStrength;
import imaging.AdRequestParams;
import sticker.StickerItem;

public final class PhotoSeekListener
implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PermissionActivity activity;

    public PhotoSeekListener(PermissionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PermissionActivity activity = this.activity;
        switch (this.mode) {
            default: {
                // If the activity type does not match the mode, this cast or the one below throws
                // ClassCastException.
                StickerItem currentSticker = ((PhotoEditorActivity)activity).editorView.getCurrentSticker();
                if (currentSticker != null) {
                    // Passes the raw progress, unlike mode 0 which scales it. With no sticker
                    // selected, the change is dropped.
                    currentSticker.setOpacity(progress);
                    return;
                }
                return;
            }
            case 0: 
        }
        FilterActivity filterActivity = (FilterActivity)activity;
        // Scales progress to a fraction, so 75 becomes 0.75 and 100 becomes 1.0.
        filterActivity.opacity = (float)progress * 0.01f;
        filterActivity.filterSettings = new FilterStrength(filterActivity.opacity);
        // Settings and renderer are replaced before refreshPreview, so the redraw uses the new
        // opacity.
        filterActivity.glRenderer = new AdRequestParams(filterActivity, 8);
        filterActivity.refreshPreview();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
