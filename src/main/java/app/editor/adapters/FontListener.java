package app.editor.adapters;

// Host of a font list (OptionAdapter mode 2): the text editor.
public interface FontListener {
}
