/*
 * Turns horizontal drags into an integer value. onTouchEvent moves scrollOffset by the finger's
 * travel, clamps it to the offsets of minDegrees and maxDegrees, then derives currentDegrees from
 * it and calls the listener only when that integer changes. setCurrentDegrees goes the other way,
 * setting scrollOffset from a value without any callback. onDraw reads both fields to place the
 * points, their labels and the centre value. Both conversions use integer division, so they
 * truncate toward zero.
 */
package com.bramerel.background.remover.eraser.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal wheel of points. Dragging it moves scrollOffset; currentDegrees follows at
 * degreesPerPoint for every pointSpacing pixels, within minDegrees..maxDegrees, and the value is
 * drawn at the centre.
 */
public class DegreeSeekBar extends View {

    /**
     * Told when a drag starts, on every change of the value, and when the drag ends.
     */
    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int currentDegrees);

        void onScrollEnd();
    }

    /**
     * The defaults give a range of -45..45.
     */
    public int minDegrees = -45;
    public int maxDegrees = 45;
    public int currentDegrees = 0;
    public int scrollOffset = 0;
    /**
     * init replaces this with 10 dp in pixels, for example 30 on a density-3 screen.
     */
    public int pointSpacing = 20;
    public int degreesPerPoint = 2;
    public ScrollingListener scrollingListener;
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The x of the previous touch event, so each move adds only the travel since then.
     */
    private float lastX;

    public DegreeSeekBar(Context context) {
        super(context);
        init();
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        pointSpacing = Math.round(10 * density);
        pointPaint.setColor(Color.WHITE);
        pointPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(Color.WHITE);
        centerTextPaint.setTextSize(14 * density);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCenterTextColor(int color) {
        centerTextPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setPointColor(int color) {
        pointPaint.setColor(color);
        invalidate();
    }

    public void setScrollingListener(ScrollingListener listener) {
        scrollingListener = listener;
    }

    /**
     * Moves the wheel without telling the listener.
     */
    public void setCurrentDegrees(int degrees) {
        // The value is clamped first; on a density-3 screen, 60 becomes 45 and the offset 45 * 30
        // / 2 = 675.
        currentDegrees = Math.max(minDegrees, Math.min(maxDegrees, degrees));
        scrollOffset = currentDegrees * pointSpacing / degreesPerPoint;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (scrollingListener != null) {
                    scrollingListener.onScrollStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left turns the wheel to higher values.
                int offset = scrollOffset + Math.round(lastX - event.getX());
                lastX = event.getX();
                // With the defaults at density 3, the offset is held within -675..675.
                int minOffset = minDegrees * pointSpacing / degreesPerPoint;
                int maxOffset = maxDegrees * pointSpacing / degreesPerPoint;
                scrollOffset = Math.max(minOffset, Math.min(maxOffset, offset));
                // For example, offset 100 gives 100 * 2 / 30 = 6, so moves within one step do not
                // call onScroll.
                int degrees = scrollOffset * degreesPerPoint / pointSpacing;
                if (degrees != currentDegrees) {
                    currentDegrees = degrees;
                    if (scrollingListener != null) {
                        scrollingListener.onScroll(currentDegrees);
                    }
                }
                // Redrawn even when the value is unchanged, because the points follow
                // scrollOffset.
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands touch interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (scrollingListener != null) {
                    scrollingListener.onScrollEnd();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float centerX = width / 2f;
        float pointY = height * 0.7f;
        // With the defaults, -45 / 2 and 45 / 2 give points -22..22, so the outermost points stand
        // for -44 and 44.
        int firstPoint = minDegrees / degreesPerPoint;
        int lastPoint = maxDegrees / degreesPerPoint;
        for (int i = firstPoint; i <= lastPoint; i++) {
            // Point i sits i * pointSpacing from the centre, shifted by scrollOffset, so the point
            // matching the current offset lies at the centre.
            float x = centerX + i * pointSpacing - scrollOffset;
            if (x < 0 || x > width) {
                continue;
            }
            int degrees = i * degreesPerPoint;
            // Multiples of 10 get larger dots and labels.
            float radius = degrees % 10 == 0 ? pointPaint.getStrokeWidth() * 1.5f : pointPaint.getStrokeWidth() / 2f;
            canvas.drawCircle(x, pointY, radius, pointPaint);
            // The label equal to the current value is skipped, since that value is drawn at the
            // centre.
            if (degrees % 10 == 0 && degrees != currentDegrees) {
                canvas.drawText(String.valueOf(degrees), x, pointY - textPaint.getTextSize(), textPaint);
            }
        }
        canvas.drawText(String.valueOf(currentDegrees), centerX, pointY - textPaint.getTextSize(), centerTextPaint);
    }
}
