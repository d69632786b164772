/*
 * Zooms and pans the picture through one Matrix. The first pinch copies the fitted image matrix
 * into zoomMatrix and switches to MATRIX scaling. After that, each scale step and each one-finger
 * move is posted onto zoomMatrix and applied again. zoom tracks the total scale, so pinches stay
 * within 1..MAX_ZOOM of the fitted size, and panning works only above 1.
 */
package com.bramerel.background.remover.eraser.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the preview screen: the picture starts fitted, two fingers zoom it (up to four
 * times) and one finger moves it while zoomed.
 */
public class TouchImageView extends AppCompatImageView {

    public static final float MAX_ZOOM = 4.0f;
    public final ScaleGestureDetector scaleDetector;
    public final Matrix zoomMatrix = new Matrix();
    public float zoom = 1.0f;
    public float lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped so the total stays in range; at zoom 3.5 a factor of 1.5
                // becomes 4 / 3.5, giving zoom 4.
                float factor = Math.max(1.0f / zoom, Math.min(MAX_ZOOM / zoom, detector.getScaleFactor()));
                // Must come before postScale so the scaling starts from the matrix shown now.
                startZooming();
                zoom *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    /** Switches from the fitted layout to the zoom matrix, starting from what is shown now. */
    public void startZooming() {
        if (getScaleType() != ScaleType.MATRIX) {
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, so isInProgress is current below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // No pan while a pinch is running or more than one finger is down.
                if (zoom > 1.0f && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(zoomMatrix);
                }
                // Updated on every move, so a pan after a pinch starts without a jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }
}
