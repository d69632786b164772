package app.eraser;

/**
 * Told by EraserView whenever its edit history changes.
 */
public interface UndoRedoListener {
    void onUndoRedoChanged(boolean canUndo, boolean canRedo);
}
