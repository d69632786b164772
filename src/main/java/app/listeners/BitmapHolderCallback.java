/*
 * Receives a captured bitmap and stores it in slot 0 of a caller-owned array, so a waiting thread
 * can poll that slot.
 */
package app.listeners;

import android.graphics.Bitmap;

import capture.BitmapReadyListener;

public final class BitmapHolderCallback implements BitmapReadyListener {

    public final Bitmap[] bitmaps;
    public final int mode;

    public BitmapHolderCallback(Bitmap[] bitmaps, int mode) {
        this.mode = mode;
        this.bitmaps = bitmaps;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        bitmaps[0] = bitmap;
    }
}
