package tasks;

import android.view.ViewGroup;

import editor.text.TextEditFragment;

/**
 * Posted runnable; kind 8, the only one constructed, gives the text editor's font/colour panel the
 * stored keyboard height, so the panel takes the keyboard's place.
 */
public final class FontPanelHeightRunnable implements Runnable {
    public final TextEditFragment fragment;
    public final int height;
    public final int kind;

    public FontPanelHeightRunnable(TextEditFragment fragment, int height, int kind) {
        this.fragment = fragment;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = fragment.changeFontLayout.getLayoutParams();
        params.height = height;
        fragment.changeFontLayout.setLayoutParams(params);
    }
}
