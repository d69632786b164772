package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import editor.text.TextEditFragment;

/**
 * Text watcher; kind 2, the only one constructed, copies the typed text to the text editor's
 * preview and properties.
 */
public final class TextPreviewWatcher implements TextWatcher {
    public final int kind;
    public final TextEditFragment fragment;

    public TextPreviewWatcher(int kind, TextEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.previewText.setText(s.toString());
        fragment.textStyle.text = s.toString();
    }
}
