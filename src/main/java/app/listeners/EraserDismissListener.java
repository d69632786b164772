/*
 * Finishes eraser-screen setup once the import dialog closes. On failure it reports and leaves;
 * otherwise it builds and configures an EraserView from scratch and prepares two padded copies of
 * the original bitmap: one with a translucent green box over the image bounds and one plain one
 * used as a repeating shader. It then resets the control bars and rebuilds the main layout with
 * the editor on top. It reads the EraserBgActivity statics previewBitmap, targetWidth and
 * targetHeight and recycles previewBitmap at the end.
 */
package app.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.wrapper.MultiAdapter;
import app.codec.ImageUtils;
import app.eraser.EraserView;
import app.eraser.GestureCallback;
import app.eraser.GestureHandler;
import app.selection.UndoRedoButtonsListener;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.EraserBgActivity;

import java.util.ArrayList;

public final class EraserDismissListener implements DialogInterface.OnDismissListener {
    public final EraserBgActivity activity;

    public EraserDismissListener(EraserBgActivity eraserBgActivity) {
        this.activity = eraserBgActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        EraserBgActivity eraserBgActivity = this.activity;
        // A set importFailed means the import failed: an error toast is shown and the
        // screen closes.
        if (eraserBgActivity.importFailed) {
            Toast.makeText(eraserBgActivity, eraserBgActivity.getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
            eraserBgActivity.finish();
            return;
        }
        // Set up the eraser view's initial state
        EraserView eraserView = new EraserView(eraserBgActivity);
        eraserView.sourceBitmap = null;
        eraserView.maskBitmap = null;
        eraserView.maskCanvas = null;
        // Mode codes are erase 1, auto 2, lasso 3 and zoom 4; currentMode and setMode(1) below
        // both start in erase mode.
        eraserView.modeErase = 1;
        eraserView.modeLasso = 3;
        eraserView.modeZoom = 4;
        eraserView.modeAuto = 2;
        eraserView.threshold = 30;
        eraserView.pointerX = 100.0f;
        eraserView.pointerY = 100.0f;
        eraserView.undoPaths = new ArrayList<>();
        // Brush and eraser sizes start as 18 unscaled units and are passed through scaleByDensity
        // further down; the size bar is later set to the same 18.
        eraserView.brushSize = 18;
        eraserView.eraserSize = 18;
        eraserView.redoPaths = new ArrayList<>();
        eraserView.brushSizes = new ArrayList<>();
        eraserView.historyIndex = -1;
        eraserView.isTouching = false;
        eraserView.isFirstLoad = true;
        new Path();
        eraserView.cursorPaint = new Paint();
        eraserView.dashPaint = new Paint();
        // strokeWidth is 2 units passed through scaleByDensity and becomes the line width of both
        // the cursor paint and the dashed paint.
        int strokeWidth = eraserView.strokeWidth = ImageUtils.scaleByDensity(eraserView.getContext(), 2.0f);
        eraserView.showCursor = true;
        eraserView.isZooming = false;
        eraserView.isMoved = false;
        eraserView.drawCursor = true;
        eraserView.drawLasso = true;
        eraserView.insideLasso = true;
        eraserView.isLassoClosed = false;
        eraserView.isFirstTouch = true;
        eraserView.lassoPath = new Path();
        eraserView.lassoPoints = new ArrayList<>();
        eraserView.maxZoom = 8.0f;
        eraserView.minZoom = 0.5f;
        eraserView.bitmapHistory = new ArrayList<>();
        eraserView.targetX = 200;
        eraserView.targetY = 200;
        eraserView.bitmapPaint = new Paint();
        eraserView.eraserPaint = new Paint();
        eraserView.lastBitmap = null;
        eraserView.drawPath = new Path();
        eraserView.cursorOffsetX = 18;
        eraserView.cursorOffsetY = 18;
        eraserView.isSaved = false;
        eraserView.actionHistory = new ArrayList<>();
        // currentMode is static, so it is shared by every EraserView and is reset here to erase
        // mode.
        EraserView.currentMode = 1;
        eraserView.gestureHandler = new GestureHandler(new GestureCallback(eraserView, 0));
        eraserView.activity = eraserBgActivity;
        eraserView.setFocusable(true);
        eraserView.setFocusableInTouchMode(true);
        DisplayMetrics metrics = new DisplayMetrics();
        eraserBgActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // These conversions read the defaults assigned above, so they must stay after those
        // assignments; the offsets below overwrite their earlier 18 with 50 scaled units.
        eraserView.brushSize = ImageUtils.scaleByDensity(eraserView.getContext(), eraserView.brushSize);
        eraserView.eraserSize = ImageUtils.scaleByDensity(eraserView.getContext(), eraserView.eraserSize);
        eraserView.cursorOffsetX = ImageUtils.scaleByDensity(eraserView.getContext(), 50.0f);
        eraserView.cursorOffsetY = ImageUtils.scaleByDensity(eraserView.getContext(), 50.0f);
        // The eraser paint adds no color: with PorterDuff CLEAR as its transfer mode, each stroke
        // clears the pixels under it to transparent, using round joins and caps and a width of
        // eraserSize.
        eraserView.eraserPaint.setAlpha(0);
        eraserView.eraserPaint.setColor(Color.TRANSPARENT);
        Paint eraserPaint = eraserView.eraserPaint;
        Paint.Style style = Paint.Style.STROKE;
        eraserPaint.setStyle(style);
        eraserView.eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserView.eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserView.eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserView.eraserPaint.setAntiAlias(true);
        eraserView.eraserPaint.setStrokeWidth(eraserView.eraserSize / 1.0f);
        (eraserView.cursorPaint = new Paint()).setAntiAlias(true);
        eraserView.cursorPaint.setColor(Color.RED);
        eraserView.cursorPaint.setAntiAlias(true);
        eraserView.cursorPaint.setStyle(style);
        Paint cursorPaint = eraserView.cursorPaint;
        Paint.Join join = Paint.Join.MITER;
        cursorPaint.setStrokeJoin(join);
        float lineWidth = strokeWidth / 1.0f;
        cursorPaint.setStrokeWidth(lineWidth);
        (eraserView.dashPaint = new Paint()).setAntiAlias(true);
        eraserView.dashPaint.setColor(Color.RED);
        eraserView.dashPaint.setAntiAlias(true);
        eraserView.dashPaint.setStyle(style);
        eraserView.dashPaint.setStrokeJoin(join);
        eraserView.dashPaint.setStrokeWidth(lineWidth);
        // The dashed paint matches the cursor paint but draws 10-pixel dashes with 20-pixel gaps,
        // starting at phase 0.
        eraserView.dashPaint.setPathEffect(new DashPathEffect(new float[]{10.0f, 20.0f}, 0.0f));
        eraserBgActivity.editorView = eraserView;
        eraserBgActivity.boundsOverlayView = new ImageView(eraserBgActivity);
        // previewBitmap is shown in the editor, and its Bitmap.Config is used for both padded
        // copies, so it must be valid until it is recycled at the end.
        eraserBgActivity.editorView.setImageBitmap(EraserBgActivity.previewBitmap);
        ImageView imageView = eraserBgActivity.boundsOverlayView;
        Bitmap bitmap = EraserBgActivity.previewBitmap;
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setAlpha(80);
        // The margin pads every side; for example, with a 500x400 target and a 42 px margin, each
        // canvas is 584x484 and the original is drawn at (42, 42).
        int margin = ImageUtils.scaleByDensity(eraserBgActivity, 42.0f);
        Bitmap markedBitmap = Bitmap.createBitmap(EraserBgActivity.targetWidth + margin + margin, EraserBgActivity.targetHeight + margin + margin, bitmap.getConfig());
        Canvas canvas = new Canvas(markedBitmap);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(eraserBgActivity.originalBitmap, margin, margin, null);
        // The green paint at alpha 80 of 255 tints exactly the target rectangle, from (margin,
        // margin) to (targetWidth + margin, targetHeight + margin), marking the image bounds
        // inside the padding.
        canvas.drawRect(margin, margin, EraserBgActivity.targetWidth + margin, EraserBgActivity.targetHeight + margin, paint);
        Bitmap plainBitmap = Bitmap.createBitmap(EraserBgActivity.targetWidth + margin + margin, EraserBgActivity.targetHeight + margin + margin, bitmap.getConfig());
        Canvas plainCanvas = new Canvas(plainBitmap);
        plainCanvas.drawColor(Color.TRANSPARENT);
        plainCanvas.drawBitmap(eraserBgActivity.originalBitmap, margin, margin, null);
        // The plain copy, scaled to the screen width and bottomLimit, becomes a static
        // BitmapShader that repeats in both directions and is shared through EraserBgActivity.
        EraserBgActivity.patternShader = new BitmapShader(ImageUtils.scaleToFit(plainBitmap, eraserBgActivity.screenWidth, eraserBgActivity.bottomLimit), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        imageView.setImageBitmap(ImageUtils.scaleToFit(markedBitmap, eraserBgActivity.screenWidth, eraserBgActivity.bottomLimit));
        eraserBgActivity.editorView.invalidate();
        eraserBgActivity.editorView.setTouchEnabled(true);
        // The layout stops handling touches itself; the editor, with touch enabled just above,
        // takes them.
        eraserBgActivity.mainLayout.setOnTouchListener(null);
        eraserBgActivity.editorView.setMode(1);
        eraserBgActivity.editorView.invalidate();
        // The offset bar is shifted by 150, so an editor offset of 0 shows as progress 150.
        eraserBgActivity.brushOffsetBar.setProgress(eraserBgActivity.editorView.getOffset() + 150);
        eraserBgActivity.sizeBar.setProgress(18);
        eraserBgActivity.thresholdBar.setProgress(20);
        // The layout is cleared and its scale reset first. Child order is drawing order, so
        // editorView draws above boundsOverlayView.
        eraserBgActivity.mainLayout.removeAllViews();
        eraserBgActivity.mainLayout.setScaleX(1.0f);
        eraserBgActivity.mainLayout.setScaleY(1.0f);
        eraserBgActivity.mainLayout.addView(eraserBgActivity.boundsOverlayView);
        eraserBgActivity.mainLayout.addView(eraserBgActivity.editorView);
        eraserBgActivity.editorView.invalidate();
        // The marked overlay is added to the layout but starts hidden.
        eraserBgActivity.boundsOverlayView.setVisibility(View.GONE);
        eraserBgActivity.editorView.setUndoRedoListener(new UndoRedoButtonsListener(21, eraserBgActivity));
        // previewBitmap is recycled only after every read of it in this method, including the
        // config reads for both padded bitmaps.
        EraserBgActivity.previewBitmap.recycle();
        eraserBgActivity.editorView.setActionListener(new MultiAdapter(28, eraserBgActivity));
    }
}
