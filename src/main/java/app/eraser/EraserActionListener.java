package app.eraser;

/**
 * Told by EraserView when the lasso outline is closed, before a cut side (inside or outside) is
 * chosen.
 */
public interface EraserActionListener {
    void onLassoClosed();
}
