package editor.text;

import model.ShadowStyles;

/**
 * Result of the text editor dialog: the edited text properties, or nothing.
 */
public interface DismissListener {
    void onSave(ShadowStyles style);

    void onDismiss();
}
