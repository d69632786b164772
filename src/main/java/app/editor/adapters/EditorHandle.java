package app.editor.adapters;

// Host of the sticker grid (ToolStickerAdapter mode 1): the photo editor, which takes the picked
// sticker.
public interface EditorHandle {
}
