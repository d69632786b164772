/*
 * Edits an image for background removal: setImageBitmap keeps an untouched copy and an editable
 * copy, and maskCanvas draws into the editable one. Single-finger touches go by currentMode to a
 * brush, auto-erase or lasso handler. Each finished edit calls commit, which stores a full bitmap
 * snapshot, and undo and redo copy a stored snapshot's pixels back into maskBitmap. Multi-finger
 * touches, mode 0 and non-interactive state send events to GestureHandler instead. Touches are
 * handled only after setTouchEnabled(true) and a non-null setImageBitmap.
 */
package app.eraser;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;

import android.widget.ImageView;

import app.codec.ImageUtils;

import com.bramerel.background.remover.eraser.activities.EraserBgActivity;

import eraser.ThresholdTask;

import java.util.ArrayList;

/**
 * The eraser canvas. It edits a copy of the bitmap it is given; modes (currentMode): 0 move/zoom
 * only, 1 erase by brush, 2 auto erase of the touched colour, 3 lasso cut, 4 restore by brush.
 * The brush, auto and lasso point sits cursorOffsetY above the finger. Two fingers zoom and pan
 * the canvas in every mode. Every finished edit is a step of the undo/redo history.
 */
public class EraserView extends ImageView {
    /**
     * Static and shared by every instance; autoTouch passes this value to ThresholdTask, not the
     * threshold field.
     */
    public static int DEFAULT_THRESHOLD = 30;
    /**
     * Static, so a mode set on one EraserView holds for every instance; setMode writes it, and
     * onTouchEvent and onDraw read it.
     */
    public static int currentMode = 1;

    /** The unedited image (restore source and auto-erase colours). */
    public Bitmap sourceBitmap;
    /** The edited image; maskCanvas draws into it. */
    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    /** The image before the latest auto erase, which a new threshold recomputes from. */
    public Bitmap lastBitmap;
    /** Mode numbers as EraserDismissListener names them; modeZoom (4) is the restore brush. */
    public int modeErase = 1, modeAuto = 2, modeLasso = 3, modeZoom = 4;
    public int threshold = 30;
    /**
     * The last raw finger position; onDraw draws the finger dot here, and the working point is
     * cursorOffsetY above it.
     */
    public float pointerX = 100.0f, pointerY = 100.0f;
    /**
     * undoPaths gets a copy of each finished brush stroke, and the stroke's width goes into
     * brushSizes at the same index.
     */
    public ArrayList<Path> undoPaths = new ArrayList<>(), redoPaths = new ArrayList<>();
    /**
     * actionHistory records the mode of every committed edit, in order.
     */
    public ArrayList<Integer> brushSizes = new ArrayList<>(), actionHistory = new ArrayList<>();
    /**
     * Full-image snapshots, one per history step; historyIndex points at the one shown.
     */
    public ArrayList<Bitmap> bitmapHistory = new ArrayList<>();
    public ArrayList<PointF> lassoPoints = new ArrayList<>();
    /**
     * These are defaults until setRadius runs. eraserSize is the stroke width and also the
     * diameter of the brush cursor.
     */
    public int brushSize = 18, eraserSize = 18, strokeWidth = 2;
    /**
     * -1 means no snapshot yet. Entries after historyIndex are redo steps.
     */
    public int historyIndex = -1;
    public boolean isTouching, isFirstLoad = true, showCursor = true, isZooming, isMoved;
    public boolean drawCursor = true, drawLasso = true, insideLasso = true, isLassoClosed, isFirstTouch = true;
    /**
     * isSaved becomes true in getFinalBitmap and false at every new history step. thresholdRunning
     * is set when a ThresholdTask starts, and autoTouch ignores taps while it is true.
     */
    public boolean isSaved, thresholdRunning;
    public Paint cursorPaint = new Paint(), dashPaint = new Paint(), bitmapPaint = new Paint(), eraserPaint = new Paint();
    public Path lassoPath = new Path(), drawPath = new Path();
    /**
     * GestureCallback clamps the parent's scale to this range.
     */
    public float maxZoom = 8.0f, minZoom = 0.5f;
    public int targetX = 200, targetY = 200;
    public int cursorOffsetX = 18, cursorOffsetY = 18;
    public GestureHandler gestureHandler = new GestureHandler(new GestureCallback(this, 0));
    public EraserBgActivity activity;
    public ProgressDialog dialog;

    /**
     * False by default, so onTouchEvent consumes nothing until setTouchEnabled(true) is called.
     */
    public boolean touchEnabled;
    public boolean interactive = true;
    public UndoRedoListener undoRedoListener;
    public EraserActionListener actionListener;
    private Paint restorePaint;
    private float lastX, lastY;

    public EraserView(Context context) {
        super(context);
    }

    /** Edits a copy of bitmap; the caller may recycle its own bitmap afterwards. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The source copy is immutable. The edit copy must be mutable so a Canvas can draw on it.
        sourceBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        maskBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        maskCanvas = new Canvas(maskBitmap);
        // Copies eraserPaint's settings as they are now; later width changes reach it only through
        // setRadius.
        restorePaint = new Paint(eraserPaint);
        // An opaque colour keeps the shader at full alpha. SRC with a shader of the source image
        // writes original pixels back, which is how the restore brush works.
        restorePaint.setColor(0xFF000000);
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        restorePaint.setShader(new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        lastBitmap = null;
        bitmapHistory.clear();
        historyIndex = -1;
        isFirstLoad = false;
        // The loaded image becomes step 0, so canUndo stays false until the first edit.
        addHistory();
        requestLayout();
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setMode(int mode) {
        currentMode = mode;
        // Leaving lasso mode drops any outline, whether it is open or closed.
        if (mode != modeLasso) {
            resetLasso();
        }
        invalidate();
    }

    public int getOffset() {
        return cursorOffsetY;
    }

    public void setOffset(int offset) {
        cursorOffsetY = offset;
    }

    /** Brush radius in dp. */
    public void setRadius(int radius) {
        brushSize = ImageUtils.scaleByDensity(getContext(), radius);
        // The stroke is the full diameter: a converted radius of 20 px gives 40 px strokes.
        eraserSize = brushSize * 2;
        eraserPaint.setStrokeWidth(eraserSize);
        // restorePaint is null until the first setImageBitmap.
        if (restorePaint != null) {
            restorePaint.setStrokeWidth(eraserSize);
        }
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setUndoRedoListener(UndoRedoListener listener) {
        undoRedoListener = listener;
        // The new listener is told the current undo and redo state at once.
        notifyUndoRedo();
    }

    public void setActionListener(EraserActionListener listener) {
        actionListener = listener;
    }

    /** Keeps only the part inside (true) or outside (false) the closed lasso. */
    public void setCutInside(boolean inside) {
        insideLasso = inside;
        // The chosen side is stored even without a closed lasso, but nothing is erased then.
        if (!isLassoClosed || maskCanvas == null) {
            return;
        }
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setStyle(Paint.Style.FILL);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Copied because resetLasso clears lassoPath. INVERSE_WINDING clears everything outside
        // the outline, which keeps the inside.
        Path cut = new Path(lassoPath);
        cut.setFillType(inside ? Path.FillType.INVERSE_WINDING : Path.FillType.WINDING);
        maskCanvas.drawPath(cut, clear);
        resetLasso();
        commit(modeLasso);
    }

    /** A copy of the edited image, transparent where it was erased. */
    public Bitmap getFinalBitmap() {
        if (maskBitmap == null) {
            return null;
        }
        isSaved = true;
        // A mutable copy, so the caller's changes never reach the canvas.
        return maskBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public boolean canUndo() {
        // Step 0 is the loaded image, so undo stops there.
        return historyIndex > 0;
    }

    public boolean canRedo() {
        // For example, with 3 snapshots and historyIndex 1, one redo step remains.
        return historyIndex < bitmapHistory.size() - 1;
    }

    public void undo() {
        if (canUndo()) {
            historyIndex--;
            showHistory();
        }
    }

    public void redo() {
        if (canRedo()) {
            historyIndex++;
            showHistory();
        }
    }

    /** Records the current image as a new history step, dropping the steps that were undone. */
    public void addHistory() {
        // Drops the redo steps. With 5 snapshots at index 2, entries 4 and 3 are removed and
        // recycled; the add then leaves 4 snapshots at index 3.
        while (bitmapHistory.size() > historyIndex + 1) {
            bitmapHistory.remove(bitmapHistory.size() - 1).recycle();
        }
        // An immutable copy, so later drawing into maskBitmap leaves the snapshot unchanged.
        bitmapHistory.add(maskBitmap.copy(Bitmap.Config.ARGB_8888, false));
        historyIndex = bitmapHistory.size() - 1;
        isSaved = false;
        notifyUndoRedo();
    }

    /** Replaces the current history step with the current image (a recomputed auto erase). */
    public void replaceHistory() {
        if (historyIndex < 0) {
            addHistory();
            return;
        }
        // set returns the bitmap it replaces, which is recycled here.
        bitmapHistory.set(historyIndex, maskBitmap.copy(Bitmap.Config.ARGB_8888, false)).recycle();
        notifyUndoRedo();
    }

    private void showHistory() {
        Bitmap step = bitmapHistory.get(historyIndex);
        int w = step.getWidth(), h = step.getHeight();
        // Pixels are copied into the existing maskBitmap, not swapped for it, so maskCanvas keeps
        // drawing into the bitmap on screen. Every snapshot is copied from maskBitmap, so the
        // sizes match.
        int[] pixels = new int[w * h];
        step.getPixels(pixels, 0, w, 0, 0, w, h);
        maskBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        // After a jump in history, the pre-erase image no longer matches, so an auto erase can't
        // be recomputed.
        lastBitmap = null;
        resetLasso();
        notifyUndoRedo();
        invalidate();
    }

    private void notifyUndoRedo() {
        if (undoRedoListener != null) {
            undoRedoListener.onUndoRedoChanged(canUndo(), canRedo());
        }
    }

    /** Ends an edit made with the given mode. */
    public void commit(int mode) {
        // Only an auto erase keeps lastBitmap, so a new threshold can recompute from the image
        // before it.
        if (mode != modeAuto) {
            lastBitmap = null;
        }
        actionHistory.add(mode);
        addHistory();
        invalidate();
    }

    private void resetLasso() {
        lassoPath.reset();
        lassoPoints.clear();
        isLassoClosed = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maskBitmap == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Measured at the bitmap's pixel size whatever the specs; zoom comes from scaling the
        // parent instead.
        setMeasuredDimension(maskBitmap.getWidth(), maskBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maskBitmap == null) {
            super.onDraw(canvas);
            return;
        }
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        if (currentMode == modeLasso && drawLasso && !lassoPath.isEmpty()) {
            canvas.drawPath(lassoPath, dashPaint);
        }
        if (isTouching && drawCursor && showCursor && currentMode != 0) {
            // With the default strokeWidth of 2, the non-brush ring has a radius of 8 px and the
            // finger dot a radius of 4 px.
            float cursorY = pointerY - cursorOffsetY;
            boolean brush = currentMode == modeErase || currentMode == modeZoom;
            canvas.drawCircle(pointerX, cursorY, brush ? eraserSize / 2f : strokeWidth * 4f, cursorPaint);
            canvas.drawCircle(pointerX, pointerY, strokeWidth * 2f, cursorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed.
        if (!touchEnabled || maskBitmap == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (event.getPointerCount() > 1 || action == MotionEvent.ACTION_POINTER_DOWN) {
            if (!isZooming) {
                // A second finger turns the touch into a zoom; a stroke in progress is dropped.
                isZooming = true;
                if (isTouching && (currentMode == modeErase || currentMode == modeZoom)) {
                    // Copying the current snapshot back erases the part of the stroke already
                    // drawn on maskBitmap.
                    showHistory();
                }
                isTouching = false;
                if (currentMode == modeLasso && !isLassoClosed) {
                    resetLasso();
                }
            }
            return gestureHandler.onTouchEvent(this, event);
        }
        // Once a zoom starts, single-finger events keep going to the gesture handler until UP or
        // CANCEL.
        if (isZooming || !interactive || currentMode == 0) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                isZooming = false;
            }
            return gestureHandler.onTouchEvent(this, event);
        }
        pointerX = event.getX();
        pointerY = event.getY();
        float x = pointerX;
        // For example, a touch at y = 300 with the default offset of 18 edits y = 282.
        float y = pointerY - cursorOffsetY;
        switch (currentMode) {
            case 1:
            case 4:
                brushTouch(action, x, y);
                break;
            case 2:
                autoTouch(action, x, y);
                break;
            case 3:
                lassoTouch(action, x, y);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void brushTouch(int action, float x, float y) {
        Paint paint = currentMode == modeErase ? eraserPaint : restorePaint;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                isMoved = false;
                drawPath.reset();
                drawPath.moveTo(x, y);
                // A tap that never moves still marks one spot.
                maskCanvas.drawPoint(x, y, paint);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isTouching) {
                    break;
                }
                isMoved = true;
                drawPath.lineTo(x, y);
                // Joins the previous event's point to this one, so fast moves leave no gaps.
                maskCanvas.drawLine(lastX, lastY, x, y, paint);
                break;
            case MotionEvent.ACTION_UP:
                if (!isTouching) {
                    break;
                }
                isTouching = false;
                // A copy is stored because drawPath is reset at the next DOWN.
                undoPaths.add(new Path(drawPath));
                brushSizes.add(eraserSize);
                commit(currentMode);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isTouching) {
                    isTouching = false;
                    // A cancelled stroke is undone by restoring the current snapshot.
                    showHistory();
                }
                break;
            default:
                break;
        }
        // Updated after every action, so the next MOVE starts from here.
        lastX = x;
        lastY = y;
    }

    private void autoTouch(int action, float x, float y) {
        isTouching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        // Acts only on a lift, and only when no threshold task is running.
        if (action != MotionEvent.ACTION_UP || thresholdRunning) {
            return;
        }
        // Taps off the bitmap are ignored. A float just under the width passes, and the cast gives
        // width - 1.
        if (x < 0 || y < 0 || x >= maskBitmap.getWidth() || y >= maskBitmap.getHeight()) {
            return;
        }
        targetX = (int) x;
        targetY = (int) y;
        // The image before this erase, kept for recomputing with a new threshold.
        lastBitmap = maskBitmap.copy(Bitmap.Config.ARGB_8888, false);
        thresholdRunning = true;
        new ThresholdTask(this, DEFAULT_THRESHOLD, 1).execute(new Void[0]);
    }

    private void lassoTouch(int action, float x, float y) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                // A new DOWN discards the previous outline, even a closed one whose side was never
                // chosen.
                resetLasso();
                lassoPath.moveTo(x, y);
                lassoPoints.add(new PointF(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouching) {
                    lassoPath.lineTo(x, y);
                    lassoPoints.add(new PointF(x, y));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isTouching) {
                    break;
                }
                isTouching = false;
                // At least three points are needed to enclose an area; a DOWN plus one MOVE gives
                // only two, and the outline is dropped.
                if (lassoPoints.size() > 2) {
                    lassoPath.close();
                    isLassoClosed = true;
                    if (actionListener != null) {
                        actionListener.onLassoClosed();
                    }
                } else {
                    resetLasso();
                }
                break;
            default:
                // CANCEL and any other action drop the outline.
                isTouching = false;
                resetLasso();
                break;
        }
    }
}
