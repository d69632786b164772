package com.bramerel.background.remover.eraser.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import org.wysaid.view.ImageGLSurfaceView;

import java.util.ArrayList;

import sticker.StickerView;

/**
 * The editor canvas. The photo is shown by an ImageView, with the CGE image view over it that
 * previews the adjust effect; stickers and text are drawn over both. setImageSource appends to
 * the undo/redo history, and the view always takes the photo's aspect ratio. The sticker layer
 * (sticker list, selection, corner icons, touch handling) comes from StickerView.
 */
public class PhotoEditorView extends StickerView {
    public ImageView imageView;
    public ImageGLSurfaceView glSurfaceView;
    public Bitmap currentBitmap;
    public ArrayList<Bitmap> history = new ArrayList<>();
    public int historyIndex = -1;

    public PhotoEditorView(Context context) {
        super(context);
        init();
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        glSurfaceView = new ImageGLSurfaceView(getContext(), null);
        addView(glSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A new edit drops the entries that undo stepped back over, then becomes the last entry.
     */
    public void setImageSource(Bitmap bitmap) {
        while (history.size() > historyIndex + 1) {
            history.remove(history.size() - 1);
        }
        history.add(bitmap);
        historyIndex = history.size() - 1;
        setImageSourceUndoRedo(bitmap);
    }

    /**
     * Shows a bitmap from the history without changing it.
     */
    public void setImageSourceUndoRedo(Bitmap bitmap) {
        currentBitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        glSurfaceView.setImageBitmap(bitmap);
        requestLayout();
        invalidate();
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public ImageGLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }

    /**
     * A CGE config string for the preview; "" shows the photo unchanged.
     */
    public void setFilterEffect(String config) {
        glSurfaceView.setFilterWithConfig(config);
    }

    /**
     * Takes the largest size with the photo's aspect ratio that fits the space given.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        Bitmap bitmap = currentBitmap;
        if (bitmap != null && width > 0 && height > 0) {
            float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
