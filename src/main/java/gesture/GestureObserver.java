package gesture;

import android.view.MotionEvent;

import sticker.TabLayoutView;

/**
 * Touch handler of a sticker corner icon: the sticker view forwards the gesture that started on
 * the icon.
 */
public interface GestureObserver {
    default void onTouchDown(TabLayoutView sv, MotionEvent motionEvent) {
    }

    default void onTouchMove(TabLayoutView sv, MotionEvent motionEvent) {
    }

    void onTouchUp(TabLayoutView sv, MotionEvent motionEvent);
}
