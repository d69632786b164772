package app.editor.adapters;

/**
 * A tool of the photo editor's dock: label string id, icon drawable id and tool code, set only in
 * the constructor.
 */
public final class ToolEntry {
    public final int labelRes;
    public final int iconRes;
    public final int toolCode;

    public ToolEntry(int labelRes, int iconRes, int toolCode) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.toolCode = toolCode;
    }
}
