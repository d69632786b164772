package app.listeners;

import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;

/**
 * Holds a PhotoEditorActivity reference and has no behaviour of its own.
 */
public final class EditorActivityHolder {

    public final PhotoEditorActivity activity;

    public EditorActivityHolder(PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
