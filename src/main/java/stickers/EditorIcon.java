package stickers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import gesture.GestureObserver;
import sticker.StickerView;

/**
 * A corner icon of the selected sticker. gravity is the corner: 0 left-top, 1 right-top,
 * 2 left-bottom, 3 right-bottom. The tag names the action and handler carries it out.
 */
public class EditorIcon implements GestureObserver {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    public final Drawable drawable;
    public final int gravity;
    public final String tag;
    public GestureObserver handler;
    // Centre of the icon on the view, set each time the selected sticker is drawn.
    public float x;
    public float y;
    public float radius = 30f;

    public EditorIcon(Drawable drawable, int gravity, String tag) {
        this.drawable = drawable;
        this.gravity = gravity;
        this.tag = tag;
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
        if (drawable != null) {
            int r = Math.round(radius * 0.7f);
            drawable.setBounds(Math.round(x) - r, Math.round(y) - r, Math.round(x) + r, Math.round(y) + r);
            drawable.draw(canvas);
        }
    }

    public boolean contains(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius;
    }

    @Override
    public void onTouchDown(StickerView sv, MotionEvent motionEvent) {
        if (handler != null) {
            handler.onTouchDown(sv, motionEvent);
        }
    }

    @Override
    public void onTouchMove(StickerView sv, MotionEvent motionEvent) {
        if (handler != null) {
            handler.onTouchMove(sv, motionEvent);
        }
    }

    @Override
    public void onTouchUp(StickerView sv, MotionEvent motionEvent) {
        if (handler != null) {
            handler.onTouchUp(sv, motionEvent);
        }
    }
}
