package transform;

import android.view.MotionEvent;

import gesture.GestureObserver;
import sticker.StickerView;

/**
 * Corner icon handler. Scales and rotates the selected sticker while the finger moves from the
 * icon. The editor constructs kind 19.
 */
public final class TransformHandler implements GestureObserver {
    public final int kind;

    public TransformHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTouchDown(StickerView sv, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchMove(StickerView sv, MotionEvent motionEvent) {
        sv.zoomAndRotateCurrentSticker(motionEvent);
    }

    @Override
    public void onTouchUp(StickerView sv, MotionEvent motionEvent) {
    }
}
