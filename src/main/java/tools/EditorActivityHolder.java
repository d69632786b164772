package tools;

/**
 * Holds the screen a tool list reports to. Kind 24 holds the EraserBgActivity whose tool strip
 * EraserToolViewHolder drives; kinds 9 and 11 hold the library loader helpers ConfigHelper and
 * StreamLoader.
 */
public class EditorActivityHolder {
    public final int kind;
    public final Object activity;

    public EditorActivityHolder(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
