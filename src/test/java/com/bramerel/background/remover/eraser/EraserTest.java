/*
 * Robolectric tests of the eraser screen. start puts the picture into the static
 * EraserBgActivity.previewBitmap and opens the activity with an "openFrom" extra, and open waits
 * until the import has created editorView. c converts picture coordinates to coordinates on the
 * mask bitmap, padding included; touch replays a finger path, and edited reads the alpha of the
 * final bitmap, so the tests state their points in picture coordinates. Undo and redo are awaited
 * by watching historyIndex.
 */
package com.bramerel.background.remover.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.background.remover.eraser.activities.EraserBgActivity;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;

import app.codec.BitmapCache;
import app.eraser.EraserView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The eraser screen: import, brush erase and restore, auto erase, lasso cut, undo/redo and save. */
@RunWith(RobolectricTestRunner.class)
public class EraserTest {
    /** Larger than the screen, as photos are: padded by 42 px a side (mdpi) it is fitted into 320 x 350. */
    private static final int W = 472, H = 400, PAD = 42;

    /** Flat green left half with a darker green foot, flat blue right half. */
    private static Bitmap picture() {
        // The blue right half covers x from 236 to 472, and the darker green (0, 215, 0) covers
        // rows 300 to 400 of the left half.
        Bitmap b = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.GREEN);
        Paint p = new Paint();
        p.setColor(Color.BLUE);
        c.drawRect(W / 2f, 0, W, H, p);
        p.setColor(Color.rgb(0, 215, 0));
        c.drawRect(0, 300, W / 2f, H, p);
        return b;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s, idling the main looper each time; the final
        // assertion fails the test if the condition never becomes true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static EraserBgActivity start(String from, Bitmap picture) {
        // The activity reads its picture from this static field, so it is set before the activity
        // is built; null makes the import fail.
        EraserBgActivity.previewBitmap = picture;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraserBgActivity.class).putExtra("openFrom", from);
        return Robolectric.buildActivity(EraserBgActivity.class, intent).setup().get();
    }

    private static EraserBgActivity open(String from) throws InterruptedException {
        EraserBgActivity a = start(from, picture());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The import ends with either the editor view created or the activity finishing on
        // failure.
        waitFor(() -> a.editorView != null || a.isFinishing());
        return a;
    }

    private static void tool(EraserBgActivity a, int position) {
        a.optionsRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Canvas coordinate of a picture coordinate. */
    private static int c(EraserView v, int x) {
        // Scales the padded picture width onto the mask's width, and the same scale serves for y;
        // with a width of 320, x = 10 gives 52 * 320 / 556 = 29.9, rounded to 30.
        return Math.round((x + PAD) * v.maskBitmap.getWidth() / (float) (W + 2 * PAD));
    }

    /** A finger path over picture points {x, y, x, y, ...}; the brush sits getOffset() above the finger. */
    private static void touch(EraserView v, int... xy) {
        long t = SystemClock.uptimeMillis();
        // i runs to xy.length inclusive: the first pair gives DOWN, each later pair a MOVE, and
        // the extra step gives UP at the last point. For example, (260, 100, 440, 100) gives DOWN
        // at 260, MOVE at 440 and UP at 440.
        for (int i = 0; i <= xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int j = Math.min(i, xy.length - 2);
            // Adding getOffset() to y puts the brush, drawn above the finger, on the requested
            // point; t + i keeps the event times increasing.
            MotionEvent e = MotionEvent.obtain(t, t + i, action, c(v, xy[j]), c(v, xy[j + 1]) + v.getOffset(), 0);
            v.dispatchTouchEvent(e);
            // Returns the event to MotionEvent's pool once dispatched.
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int alpha(Bitmap b, int x, int y) {
        return Color.alpha(b.getPixel(x, y));
    }

    private static int edited(EraserBgActivity a, int x, int y) {
        return alpha(a.editorView.getFinalBitmap(), c(a.editorView, x), c(a.editorView, y));
    }

    private static void click(EraserBgActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Undo and redo run on a thread of their own that posts the step to the main thread. */
    private static void step(EraserBgActivity a, int id) throws InterruptedException {
        // Recorded before the click, since the step changes historyIndex only when the posted work
        // reaches the main thread.
        int before = a.editorView.historyIndex;
        click(a, id);
        waitFor(() -> a.editorView.historyIndex != before);
    }

    @Test
    public void eraseRestoreUndoRedoAndSaveBackToTheAiRemover() throws InterruptedException {
        EraserBgActivity a = open("openBg");
        EraserView v = a.editorView;
        // The import's dialog is dismissed once the editor view is in place.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertSame(a.mainLayout, v.getParent());
        // The canvas is 320 wide, the picture fitted with its padding into the screen width.
        assertEquals(320, v.maskBitmap.getWidth());
        Bitmap shown = Bitmap.createBitmap(320, v.maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(shown));
        assertEquals(Color.GREEN, shown.getPixel(c(v, 10), c(v, 10)));
        assertEquals(Color.BLUE, shown.getPixel(c(v, 400), c(v, 300)));
        // Canvas pixel (5, 5) lies in the padding, about 24 canvas pixels wide here, and is
        // transparent.
        assertEquals(0, alpha(shown, 5, 5));
        a.findViewById(R.id.imageViewBg).performClick();
        // The test expects the backdrop button to set backdropMode to 2.
        assertEquals(2, EraserBgActivity.backdropMode);
        // The circle mask leaves a swatch's corner transparent and its centre opaque.
        Bitmap swatch = app.codec.ImageUtils.applyCircleMask(a, R.drawable.tbg1);
        assertEquals(0, alpha(swatch, 0, 0));
        assertEquals(255, alpha(swatch, swatch.getWidth() / 2, swatch.getHeight() / 2));
        // With no edits yet, the history allows neither undo nor redo.
        assertFalse(a.undoButton.isEnabled());
        assertFalse(a.redoButton.isEnabled());

        // A stroke along y = 100 across the blue half erases points on it, while (300, 60), 40 px
        // above, stays opaque.
        touch(v, 260, 100, 440, 100);
        assertEquals(0, edited(a, 300, 100));
        assertEquals(0, edited(a, 400, 100));
        assertEquals(255, edited(a, 300, 60));
        assertTrue(a.undoButton.isEnabled());
        assertFalse(a.redoButton.isEnabled());

        step(a, R.id.imageViewUndo);
        assertEquals(255, edited(a, 400, 100));
        assertFalse(a.undoButton.isEnabled());
        assertTrue(a.redoButton.isEnabled());
        step(a, R.id.imageViewRedo);
        assertEquals(0, edited(a, 400, 100));
        assertTrue(a.undoButton.isEnabled());
        assertFalse(a.redoButton.isEnabled());

        // Tool 3 restores: the saved result later shows (300, 100) blue again while (400, 100),
        // beyond this stroke's end, stays erased.
        tool(a, 3);
        touch(v, 260, 100, 340, 100);
        // Zoom: editing is off and a finger pans the canvas, so (400, 100) stays erased.
        tool(a, 4);
        // DOWN and MOVE at 380, then a MOVE to 420: the finger moves right, so the canvas
        // translates to the right instead of being edited.
        touch(v, 380, 100, 380, 100, 420, 100);
        assertTrue(a.mainLayout.getTranslationX() > 0);
        a.findViewById(R.id.imageViewSave).performClick();
        // The save writes the result at the picture's own size with the padding removed.
        Bitmap result = RemoveBgActivity.resultBitmap;
        assertEquals(W, result.getWidth());
        assertEquals(H, result.getHeight());
        assertEquals(Color.BLUE, result.getPixel(300, 100));
        assertEquals(0, alpha(result, 400, 100));
        // Erased 10 px below the stroke but blue 30 px below, which bounds the brush's reach.
        assertEquals(0, alpha(result, 400, 110));
        assertEquals(Color.BLUE, result.getPixel(400, 130));
        assertEquals(Color.GREEN, result.getPixel(20, 100));
        // Opened from "openBg", save returns RESULT_OK and finishes; from "openEraser" it opens
        // the remover instead.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void autoEraseAndLassoCutThenSaveOpensTheAiRemover() throws InterruptedException {
        EraserBgActivity a = open("openEraser");
        EraserView v = a.editorView;
        tool(a, 1);
        assertEquals(View.VISIBLE, a.autoLayout.getVisibility());
        // A tap on the flat green at (20, 20): auto erase removes the green, including the padding
        // and (220, 280), but at the default threshold it keeps the darker foot and the blue.
        touch(v, 20, 20, 20, 20);
        waitFor(() -> !v.thresholdRunning);
        assertEquals(0, edited(a, 5, 5));
        assertEquals(0, edited(a, 220, 280));
        assertEquals(255, edited(a, 100, 350));
        assertEquals(255, edited(a, 260, 200));
        // A higher threshold (the bar's end, 80 + 10) redoes the same auto erase: one history step.
        View bar = a.thresholdBar;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up at the bar's right end set the highest value.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.getWidth() - 1, bar.getHeight() / 2f, 0));
        }
        waitFor(() -> !v.thresholdRunning);
        // At 90 the darker green foot is erased too, while blue survives.
        assertEquals(90, v.threshold);
        assertEquals(0, edited(a, 100, 350));
        assertEquals(255, edited(a, 260, 200));
        // One undo brings back even (5, 5), so both auto erases form one history step.
        step(a, R.id.imageViewUndo);
        assertEquals(255, edited(a, 5, 5));
        step(a, R.id.imageViewRedo);

        tool(a, 2);
        assertEquals(View.VISIBLE, a.lassoLayout.getVisibility());
        // A lasso rectangle from (300, 100) to (420, 300) inside the blue half; the cut-inside
        // button animates until it is tapped.
        touch(v, 300, 100, 420, 100, 420, 300, 300, 300);
        assertNotNull(a.cutInSideButton.getAnimation());
        click(a, R.id.imageViewCutInSide);
        assertNull(a.cutInSideButton.getAnimation());
        // Cut inside keeps the enclosed area and erases outside it, both left of the loop and in
        // the top-right corner.
        assertEquals(255, edited(a, 360, 200));
        assertEquals(0, edited(a, 260, 200));
        assertEquals(0, edited(a, 450, 40));

        step(a, R.id.imageViewUndo);
        assertEquals(255, edited(a, 260, 200));
        // After undoing the cut, the same loop with cut outside erases the enclosed area and keeps
        // the rest.
        touch(v, 300, 100, 420, 100, 420, 300, 300, 300);
        click(a, R.id.imageViewCutOutSide);
        assertEquals(0, edited(a, 360, 200));
        assertEquals(255, edited(a, 260, 200));
        // A new edit after undo leaves nothing to redo.
        assertFalse(a.redoButton.isEnabled());

        a.findViewById(R.id.imageViewSave).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // From "openEraser" the save opens the remover with request 900 and passes openFrom on.
        assertEquals(900, started.requestCode);
        Intent next = started.intent;
        assertEquals(RemoveBgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("openEraser", next.getStringExtra("openFrom"));
        // The cut-out reaches the remover through BitmapCache.secondBitmap in picture coordinates:
        // the auto-erased green and the lasso area are transparent and the blue is kept.
        Bitmap cut = BitmapCache.secondBitmap;
        assertEquals(0, alpha(cut, 20, 20));
        assertEquals(0, alpha(cut, 360, 200));
        assertEquals(Color.BLUE, cut.getPixel(260, 200));
    }

    @Test
    public void toolsWaitForTheImportAndAMissingPictureFailsIt() throws InterruptedException {
        EraserBgActivity a = start("openEraser", picture());
        // idle() without the one-second idleFor leaves the import unfinished, so tools and save
        // only warn.
        shadowOf(Looper.getMainLooper()).idle();
        tool(a, 0);
        assertEquals(a.getString(R.string.import_img_warning), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(a, R.id.imageViewSave);
        assertEquals(a.getString(R.string.import_img_warning), ShadowToast.getTextOfLatestToast());
        assertNull(a.editorView);

        // A null picture makes the import fail: the activity finishes with the import_error toast
        // and never creates the editor view.
        EraserBgActivity failed = start("openEraser", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(failed::isFinishing);
        assertEquals(failed.getString(R.string.import_error), ShadowToast.getTextOfLatestToast());
        assertNull(failed.editorView);
    }
}
