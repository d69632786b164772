package observer;

import android.view.ViewTreeObserver;

import keyboard.KeyboardPopup;

/**
 * Kind 4: re-measures the keyboard height after each layout of the keyboard popup.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        ((KeyboardPopup) target).onLayoutChanged();
    }
}
