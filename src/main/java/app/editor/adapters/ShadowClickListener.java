package app.editor.adapters;

// Host of a shadow list (OptionAdapter mode 3): the text editor.
public interface ShadowClickListener {
}
