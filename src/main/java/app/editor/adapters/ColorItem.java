package app.editor.adapters;

// A colour swatch of ColorAdapter.
public final class ColorItem {
    public final int color;

    public ColorItem(int color) {
        this.color = color;
    }
}
