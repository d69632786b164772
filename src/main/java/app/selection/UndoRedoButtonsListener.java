package app.selection;

import app.eraser.UndoRedoListener;

import com.bramerel.background.remover.eraser.activities.EraserBgActivity;

/**
 * Kind 21: the eraser screen's undo/redo listener; it enables the undo and redo buttons while
 * the view has a step to go back or forward to.
 */
public final class UndoRedoButtonsListener implements UndoRedoListener {
    public final int kind;
    public final Object target;

    public UndoRedoButtonsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onUndoRedoChanged(boolean canUndo, boolean canRedo) {
        switch (this.kind) {
            default:
                EraserBgActivity activity = (EraserBgActivity) this.target;
                activity.undoButton.setEnabled(canUndo);
                activity.redoButton.setEnabled(canRedo);
                return;
        }
    }
}
