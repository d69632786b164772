/*
 * Stand-in for CGE's org.wysaid.view.ImageGLSurfaceView (a GPU image filter view). There is no GL
 * thread: queued events run at once, the CGEImageHandler stand-in computes the filtered image in
 * plain Java, and the view draws it with a Canvas, fitted to its bounds.
 */
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import org.wysaid.nativePort.CGEImageHandler;

import render.RenderTask;

public class ImageGLSurfaceView extends GLSurfaceView {
    public CGEImageHandler imageHandler = new CGEImageHandler();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF bounds = new RectF();

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setImageBitmap(Bitmap bitmap) {
        queueEvent(new RenderTask(this, 4, bitmap));
    }

    public void setFilterWithConfig(String config) {
        queueEvent(new RenderTask(this, 3, config));
    }

    /** Called once an image is set; the fitting is done in onDraw. */
    public void afterImageSet() {
        invalidate();
    }

    @Override
    public void queueEvent(Runnable r) {
        r.run();
    }

    @Override
    public void requestRender() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = imageHandler == null ? null : imageHandler.currentResult();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        bounds.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        // A SurfaceView applies its own alpha (onSetAlpha returns true).
        paint.setAlpha(Math.round(getAlpha() * 255));
        canvas.drawBitmap(bitmap, null, bounds, paint);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable finishDrawing) {
        finishDrawing.run();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
