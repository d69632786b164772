package editor;

import android.graphics.Color;

import app.editor.adapters.ColorItem;
import app.editor.adapters.OnColorSelectedListener;
import editor.text.TextEditFragment;

/**
 * Text editor listener; kind 25, the only one constructed, is the text colour strip: the colour
 * (with the current text opacity) becomes the text colour. The "none" swatch (transparent) gives
 * white, the default.
 */
public final class TextColorListener implements OnColorSelectedListener {
    public final int kind;
    public final TextEditFragment fragment;

    public TextColorListener(int kind, TextEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(ColorItem item) {
        int color = item.color == Color.TRANSPARENT ? Color.WHITE : item.color;
        fragment.textStyle.textColor = Color.argb(fragment.textStyle.textAlpha, Color.red(color), Color.green(color), Color.blue(color));
        fragment.previewText.setTextColor(fragment.textStyle.textColor);
    }
}
