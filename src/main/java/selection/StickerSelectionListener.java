package selection;

import android.view.View;

import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;

import sticker.StickerItem;
import sticker.StickerListener;
import sticker.TextSticker;
import textactions.TextDismissHandler;

/**
 * Listener of the photo editor's sticker layer (kind 22). A selected picture sticker shows the
 * opacity bar at the sticker's opacity, and the save bar of the open panel appears once there is
 * something to save; EDIT on a text sticker reopens the text editor with that text's properties.
 */
public final class StickerSelectionListener implements StickerListener {
    public final int kind;
    public final PhotoEditorActivity activity;

    public StickerSelectionListener(int kind, PhotoEditorActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    private void showBars(StickerItem sticker) {
        if (sticker == null || sticker instanceof TextSticker) {
            activity.stickerAlphaSeekBar.setVisibility(View.GONE);
        } else {
            activity.stickerAlphaSeekBar.setVisibility(View.VISIBLE);
            activity.stickerAlphaSeekBar.setProgress(sticker.getOpacity());
        }
        if (sticker != null) {
            // Tool codes: 4 is the sticker panel, 2 the text panel.
            if (activity.currentMode == 4) {
                activity.saveStickerLayout.setVisibility(View.VISIBLE);
            } else if (activity.currentMode == 2) {
                activity.saveTextLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStickerAdded(StickerItem sticker) {
        showBars(sticker);
    }

    @Override
    public void onStickerSelected(StickerItem sticker) {
        showBars(sticker);
    }

    @Override
    public void onStickerDeleted(StickerItem sticker) {
        activity.stickerAlphaSeekBar.setVisibility(View.GONE);
    }

    @Override
    public void onStickerEdit(StickerItem sticker) {
        if (sticker instanceof TextSticker) {
            activity.showTextEditor();
            // Set before the dialog builds its view, so the editor starts from these properties. It
            // edits a copy, so back leaves the sticker as it was; a save hands it to this sticker.
            activity.textFragment.textStyle = ((TextSticker) sticker).style.copy();
            ((TextDismissHandler) activity.dismissListener).editing = (TextSticker) sticker;
        }
    }
}
