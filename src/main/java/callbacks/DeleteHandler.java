package callbacks;

import android.view.MotionEvent;

import gesture.GestureObserver;
import sticker.StickerView;

/**
 * Corner icon handler. Deletes the selected sticker when the finger leaves the icon. The editor
 * constructs kind 19.
 */
public final class DeleteHandler implements GestureObserver {
    public final int kind;

    public DeleteHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTouchUp(StickerView sv, MotionEvent motionEvent) {
        sv.removeCurrentSticker();
    }
}
