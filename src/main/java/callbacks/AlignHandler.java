package callbacks;

import android.view.MotionEvent;

import gesture.GestureObserver;
import sticker.StickerView;

/**
 * Corner icon handler. Centres the selected sticker on the view when the finger leaves the icon.
 * The editor constructs kind 18.
 */
public final class AlignHandler implements GestureObserver {
    public final int kind;

    public AlignHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTouchUp(StickerView sv, MotionEvent motionEvent) {
        sv.centerCurrentSticker();
    }
}
