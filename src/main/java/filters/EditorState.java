package filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bramerel.background.remover.eraser.Editor.PhotoEditorView;

import org.wysaid.view.ImageGLSurfaceView;

import java.util.ArrayList;

import capture.BitmapReadyListener;

/**
 * Links the editor view with its GL image view, and flattens what the editor shows (the photo with
 * its stickers and text) into a bitmap of the photo's size.
 */
public final class EditorState {
    public PhotoEditorView editorView;
    public ImageGLSurfaceView glSurfaceView;
    public ArrayList items;
    public ArrayList effects;

    public void requestBitmap(BitmapReadyListener listener) {
        PhotoEditorView view = editorView;
        Bitmap source = view.getCurrentBitmap();
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        int width = source != null ? source.getWidth() : viewWidth;
        int height = source != null ? source.getHeight() : viewHeight;
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (viewWidth > 0 && viewHeight > 0) {
            canvas.scale(width / (float) viewWidth, height / (float) viewHeight);
            view.draw(canvas);
        } else {
            canvas.drawBitmap(source, 0f, 0f, null);
        }
        listener.onBitmapReady(out);
    }
}
