package app.editor.adapters;

// Notified with the colour swatch that was tapped.
public interface OnColorSelectedListener {
    /**
     * Called on every tap, including a repeat tap on the swatch that is already selected.
     */
    void onColorSelected(ColorItem item);
}
