package stickers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import sticker.StickerItem;

/**
 * A picture sticker chosen from the sticker grid: a drawable shown at its own size and placed by
 * the sticker item's matrix.
 */
public class StickerSelectedEvent extends StickerItem {
    public final Drawable drawable;
    public int opacity = 255;

    public StickerSelectedEvent(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setOpacity(int alpha) {
        opacity = alpha;
        drawable.setAlpha(alpha);
    }

    @Override
    public int getOpacity() {
        return opacity;
    }
}
