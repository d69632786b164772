/*
 * Stores the checkbox state in the text properties and reapplies the style so the preview follows
 * it.
 */
package toggles;

import android.widget.CompoundButton;

import editor.text.TextEditFragment;

/**
 * The text editor's background checkbox: shows or hides the text background.
 */
public final class BackgroundToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextEditFragment fragment;

    public BackgroundToggleListener(TextEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.textStyle.showBackground = isChecked;
        // Unchecking also clears the preview view's own background before applyStyle runs.
        if (!isChecked) {
            fragment.previewText.setBackground(null);
        }
        fragment.applyStyle();
    }
}
