package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import gltools.TextureLoader;

/**
 * Runnables queued on a renderer. Kind 2 gives the filter screen's renderer a new image: an odd
 * width is padded by one column, the image becomes the texture (recycled afterwards when asked),
 * and the texture coordinates are recomputed for its size.
 */
public final class SetImageTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean recycle;

    public SetImageTask(int kind, Object target, Object argument, boolean recycle) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.recycle = recycle;
    }

    @Override
    public void run() {
        PreviewRenderer renderer = (PreviewRenderer) target;
        Bitmap bitmap = (Bitmap) argument;
        Bitmap padded = null;
        if (bitmap.getWidth() % 2 == 1) {
            padded = Bitmap.createBitmap(bitmap.getWidth() + 1, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(padded).drawBitmap(bitmap, 0f, 0f, null);
        }
        renderer.textureId = TextureLoader.loadTexture(padded != null ? padded : bitmap, renderer.textureId, recycle);
        if (padded != null) {
            padded.recycle();
        }
        renderer.imageWidth = bitmap.getWidth();
        renderer.imageHeight = bitmap.getHeight();
        renderer.updateBuffers();
    }
}
