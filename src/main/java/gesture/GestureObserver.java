package gesture;

import android.view.MotionEvent;

import sticker.StickerView;

/**
 * Touch handler of a sticker corner icon: the sticker view forwards the gesture that started on
 * the icon.
 */
public interface GestureObserver {
    default void onTouchDown(StickerView sv, MotionEvent motionEvent) {
    }

    default void onTouchMove(StickerView sv, MotionEvent motionEvent) {
    }

    void onTouchUp(StickerView sv, MotionEvent motionEvent);
}
