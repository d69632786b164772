package app.editor.adapters;

/**
 * Host of the tool dock; ToolClickListener opens the tool's panel on it (the photo editor).
 */
public interface ToolListener {
}
