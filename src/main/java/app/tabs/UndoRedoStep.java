package app.tabs;

import app.listeners.EraserBgTask;

/**
 * Posted to the UI thread by EraserBgTask: kind 5 undoes the eraser's last step, kind 7 redoes
 * it. The view then refreshes the undo and redo buttons.
 */
public final class UndoRedoStep implements Runnable {
    public final int kind;
    public final Object target;

    public UndoRedoStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 5:
                ((EraserBgTask) this.target).activity.editorView.undo();
                return;
            default:
                ((EraserBgTask) this.target).activity.editorView.redo();
                return;
        }
    }
}
