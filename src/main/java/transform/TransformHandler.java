package transform;

import android.view.MotionEvent;

import gesture.GestureObserver;
import sticker.TabLayoutView;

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
    public void onTouchDown(TabLayoutView sv, MotionEvent motionEvent) {
    }

    @Override
    public void onTouchMove(TabLayoutView sv, MotionEvent motionEvent) {
        sv.zoomAndRotateCurrentSticker(motionEvent);
    }

    @Override
    public void onTouchUp(TabLayoutView sv, MotionEvent motionEvent) {
    }
}
