package app.editor.adapters;

/**
 * Immutable holder of three ints, set only in the constructor.
 */
public final class ValueTriple {
    public final int primary;
    public final int secondary;
    public final int tertiary;

    public ValueTriple(int primary, int secondary, int tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
