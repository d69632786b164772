package textactions;

import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;

import editor.text.DismissListener;
import model.ShadowStyles;
import sticker.TextSticker;

/**
 * The photo editor's text dialog listener. A save puts the text on the photo: a text sticker that
 * is being edited takes the new properties, otherwise a new text sticker is added. Leaving the
 * dialog with no text on the photo closes the text panel.
 */
public final class TextDismissHandler implements DismissListener {
    public final PhotoEditorActivity activity;
    // The text sticker that the EDIT corner opened the dialog on, or null for a new text.
    public TextSticker editing;

    public TextDismissHandler(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSave(ShadowStyles style) {
        if (editing != null) {
            editing.setStyle(style);
            activity.editorView.invalidate();
        } else {
            activity.editorView.addSticker(new TextSticker(activity, style));
        }
    }

    @Override
    public void onDismiss() {
        if (activity.editorView.getStickers().isEmpty()) {
            activity.onBackPressed();
        }
    }
}
