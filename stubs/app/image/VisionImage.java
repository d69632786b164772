// Stands in for ML Kit's InputImage built from a bitmap with rotation 0.
package app.image;

import android.graphics.Bitmap;

public final class VisionImage {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public VisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
