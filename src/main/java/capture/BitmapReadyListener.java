package capture;

import android.graphics.Bitmap;

/**
 * Receives the flattened editor image (photo plus stickers and text).
 */
public interface BitmapReadyListener {
    void onBitmapReady(Bitmap bitmap);
}
