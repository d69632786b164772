package callbacks;

import android.view.MotionEvent;

import gesture.GestureObserver;
import sticker.StickerView;

/**
 * Corner icon handler. Asks the listener to edit the selected text sticker when the finger leaves
 * the icon. The editor constructs kind 19.
 */
public final class EditHandler implements GestureObserver {
    public final int kind;

    public EditHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTouchUp(StickerView sv, MotionEvent motionEvent) {
        if (sv.currentItem != null && sv.stickerListener != null) {
            sv.stickerListener.onStickerEdit(sv.currentItem);
        }
    }
}
