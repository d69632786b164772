package colors;

import android.graphics.Color;

import app.editor.adapters.ColorItem;
import app.editor.adapters.OnColorSelectedListener;
import editor.text.TextEditFragment;

/**
 * The text editor's background colour strip: a colour turns the background on in that colour; the
 * "none" swatch (transparent) turns it off.
 */
public final class BackgroundColorListener implements OnColorSelectedListener {
    public final TextEditFragment fragment;

    public BackgroundColorListener(TextEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(ColorItem item) {
        fragment.textStyle.backgroundColor = item.color;
        // The checkbox listener stores the flag and redraws the preview.
        fragment.backgroundCheckBox.setChecked(item.color != Color.TRANSPARENT);
        fragment.textStyle.showBackground = item.color != Color.TRANSPARENT;
        fragment.applyStyle();
    }
}
