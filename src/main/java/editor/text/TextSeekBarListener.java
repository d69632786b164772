package editor.text;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The text editor's bars. Kind 0 corner radius, 1 text opacity, 2 horizontal padding, 3 vertical
 * padding, 4 background opacity, 5 text size. The opacity bars hold transparency: alpha is 255
 * minus the progress.
 */
public final class TextSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TextEditFragment fragment;
    public final int kind;

    public TextSeekBarListener(TextEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        model.ShadowStyles style = fragment.textStyle;
        switch (kind) {
            case 0:
                style.cornerRadius = progress;
                break;
            case 1:
                style.textAlpha = 255 - progress;
                // The preview shows textColor, so the colour carries the alpha.
                style.textColor = Color.argb(style.textAlpha, Color.red(style.textColor), Color.green(style.textColor), Color.blue(style.textColor));
                break;
            case 2:
                style.paddingWidth = progress;
                break;
            case 3:
                style.paddingHeight = progress;
                break;
            case 4:
                style.backgroundAlpha = 255 - progress;
                break;
            default:
                style.textSize = progress;
                break;
        }
        fragment.applyStyle();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
