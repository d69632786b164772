// Stands in for ML Kit's on-device subject segmentation model, which cannot run here. It keeps the
// pixels that differ clearly from the image's border colour (the subject) and makes the rest
// transparent.
package segmenter;

import android.graphics.Bitmap;

import app.image.VisionImage;
import removal.ProcessResult;
import segmentation.SegmenterOptions;

public final class SegmentationModel {
    /** Squared RGB distance from the border colour at or under which a pixel counts as background. */
    static final int BACKGROUND_DISTANCE = 48 * 48;

    public final SegmenterOptions options;

    public SegmentationModel(SegmenterOptions options) {
        this.options = options;
    }

    public ProcessResult process(VisionImage image) {
        Bitmap source = image.bitmap;
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // average colour of the outermost rows and columns
        long red = 0, green = 0, blue = 0;
        int count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (y == 0 || y == height - 1 || x == 0 || x == width - 1) {
                    int c = pixels[y * width + x];
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    count++;
                }
            }
        }
        int r0 = (int) (red / count), g0 = (int) (green / count), b0 = (int) (blue / count);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int dr = ((c >> 16) & 0xff) - r0;
            int dg = ((c >> 8) & 0xff) - g0;
            int db = (c & 0xff) - b0;
            if (dr * dr + dg * dg + db * db <= BACKGROUND_DISTANCE) {
                pixels[i] = 0;
            }
        }
        Bitmap foreground = null;
        if (options.bitmapEnabled) {
            foreground = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            foreground.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return new ProcessResult(foreground);
    }
}
