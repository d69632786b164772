package actions;

/**
 * Holds a target and a value for a callback of the given kind. Kind 24 carries the photo editor
 * view and the BitmapHolderCallback that receives the CGE result.
 */
public final class PairAction {
    public final Object target;
    public final Object value;
    public final int kind;

    public PairAction(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }
}
