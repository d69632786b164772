/*
 * Drives the photo editor activity under Robolectric, using plain single-colour bitmaps as photos.
 * `open` seeds the static `BitmapCache.firstBitmap` before building the activity, then polls until
 * the editor view is visible. `edit` stands in for the filter screen's return by replacing that
 * cached bitmap and calling `onActivityResult` with request 900. `waitFor` advances the paused
 * main looper in small steps so posted and background work can finish, and the tests use it around
 * each asynchronous step. The three tests cover the tool dock, undo and redo history, saving and
 * sharing, the exit dialog, and a save that cannot write its folder.
 */
package com.bramerel.background.remover.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.bramerel.background.remover.eraser.activities.FilterActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.activities.ShareActivity;

import app.codec.BitmapCache;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The photo editor: open a photo, the tool dock, undo and redo, compare, exit, save and share. */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

    /**
     * Each pass runs `idleFor` to move the main looper's clock 100 ms so posted tasks run, then
     * sleeps 10 ms of real time so worker threads can progress. The ten-second deadline uses
     * `System.currentTimeMillis`, which is real time, so a condition that never comes true fails
     * with "timed out" instead of hanging.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    static Bitmap photo(int color) {
        // At 40x30 every coordinate the tests read, such as (5,5), (1,1) or (20,15), lies inside
        // the bitmap, and `eraseColor` gives each pixel the same colour.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Home mode 6 hands the picked photo over this way. */
    static PhotoEditorActivity open(Bitmap photo) throws InterruptedException {
        // The photo reaches the activity through this static field, not through the intent, so it
        // must be set before `buildActivity` runs.
        BitmapCache.firstBitmap = photo;
        Intent intent = new Intent().putExtra("MESSAGE", "done");
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        // Loading can still be running after `setup()` returns, so the test polls for the editor
        // view to become visible before touching it.
        waitFor(() -> editor.editorView.getVisibility() == View.VISIBLE);
        return editor;
    }

    /** The filter screen's return: a new bitmap in BitmapCache.firstBitmap and MESSAGE "done". */
    static void edit(PhotoEditorActivity editor, Bitmap result) throws InterruptedException {
        // The wait below compares identity against this reference, so any new bitmap object ends
        // the wait even if its pixels are equal.
        Bitmap before = editor.editorView.getCurrentBitmap();
        BitmapCache.firstBitmap = result;
        // Request code 900 is the one the filter tool launches with (asserted in the first test),
        // and -1 is `Activity.RESULT_OK`.
        editor.onActivityResult(900, -1, new Intent().putExtra("MESSAGE", "done"));
        // Both conditions must hold, so later clicks never land while the loading overlay is still
        // up.
        waitFor(() -> editor.editorView.getCurrentBitmap() != before && editor.loadingView.getVisibility() == View.GONE);
    }

    static void tool(PhotoEditorActivity editor, int position) {
        // `getChildAt` only reaches children that are laid out, which holds here because all four
        // tools are on screen (the first test asserts four children).
        editor.toolsRecycler.getChildAt(position).findViewById(R.id.relative_layout_wrapper_tool).performClick();
    }

    static void assertDock(PhotoEditorActivity editor) {
        // Mode 1 is the value the activity holds while the dock is shown; each panel's close
        // button is expected to restore it.
        assertEquals(1, editor.currentMode);
        assertEquals(View.VISIBLE, editor.toolsRecycler.getVisibility());
        assertEquals(View.VISIBLE, editor.saveControl.getVisibility());
    }

    @Test
    public void editUndoRedoCompareSaveAndExit() throws Exception {
        Bitmap original = photo(Color.rgb(100, 150, 200));
        PhotoEditorActivity editor = open(original);
        int flags = editor.getWindow().getAttributes().flags;
        // After loading ends, the window must accept touches again.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals(View.GONE, editor.loadingView.getVisibility());
        Bitmap first = editor.editorView.getCurrentBitmap();
        assertEquals(original.getPixel(5, 5), first.getPixel(5, 5));
        // The image view shows the very bitmap object held as current, not a copy.
        assertSame(first, ((BitmapDrawable) editor.editorView.imageView.getDrawable()).getBitmap());
        assertEquals(4, editor.toolsRecycler.getChildCount());

        // The dock: filter opens its screen; adjust, sticker and text open their panels and close back.
        tool(editor, 0);
        ShadowActivity.IntentForResult filter = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(900, filter.requestCode);
        // `startActivityForResult` also lands in the plain started-activity queue, so it is
        // drained here; otherwise the save check would peek this filter intent.
        shadowOf(editor).getNextStartedActivity();
        // Opening the filter hands over the current bitmap through the same static cache.
        assertSame(first, BitmapCache.firstBitmap);
        // A cancelled result (0) with null data adds no history entry and leaves the dock visible.
        editor.onActivityResult(900, 0, null);
        assertEquals(View.VISIBLE, editor.toolsRecycler.getVisibility());
        assertEquals(1, editor.editorView.history.size());

        tool(editor, 1);
        assertEquals(5, editor.currentMode);
        assertEquals(View.VISIBLE, editor.adjustLayout.getVisibility());
        assertEquals(View.GONE, editor.toolsRecycler.getVisibility());
        long t = SystemClock.uptimeMillis();
        // Holding the compare view hides the GL surface (alpha 0), and releasing it restores alpha
        // 1.
        editor.compareAdjustView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0f, editor.editorView.getGLSurfaceView().getAlpha(), 0f);
        editor.compareAdjustView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1f, editor.editorView.getGLSurfaceView().getAlpha(), 0f);
        editor.findViewById(R.id.image_view_close_adjust).performClick();
        assertDock(editor);
        assertEquals(View.GONE, editor.adjustLayout.getVisibility());

        tool(editor, 2);
        assertEquals(View.VISIBLE, editor.stickerLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.saveStickerLayout.getVisibility());
        editor.findViewById(R.id.closeSticker).performClick();
        assertDock(editor);
        assertEquals(View.GONE, editor.stickerLayout.getVisibility());
        assertEquals(View.GONE, editor.saveStickerLayout.getVisibility());

        tool(editor, 3);
        // Idling lets the text fragment's transaction commit before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.textLayout.getVisibility());
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("TextFragment"));
        editor.findViewById(R.id.image_view_close_text).performClick();
        assertDock(editor);
        assertEquals(View.GONE, editor.textLayout.getVisibility());

        // Undo and redo step through the history once an edit is made.
        edit(editor, photo(Color.RED));
        assertEquals(Color.RED, editor.editorView.getCurrentBitmap().getPixel(5, 5));
        Bitmap second = editor.editorView.getCurrentBitmap();
        editor.findViewById(R.id.imageViewUndo).performClick();
        // Undo returns the earlier bitmap object itself, and redo at 147 returns the edited one,
        // so history keeps the objects.
        assertSame(first, editor.editorView.getCurrentBitmap());
        editor.findViewById(R.id.imageViewRedo).performClick();
        assertSame(second, editor.editorView.getCurrentBitmap());

        // Save writes the edited bitmap as a PNG into the works folder and opens Share with its path.
        editor.findViewById(R.id.imageViewSaveFinal).performClick();
        // The save completes off the test's direct call, so the test waits until Share has been
        // started.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("path"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Background Eraser"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // `inJustDecodeBounds` reads only the header, which is enough to get the MIME type without
        // decoding pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), bounds);
        assertEquals("image/png", bounds.outMimeType);
        // The saved image is the red edit that redo restored, checked at its centre (20,15).
        assertEquals(Color.RED, BitmapFactory.decodeFile(saved.getPath()).getPixel(20, 15));

        // Exit asks; cancel stays, discard closes.
        editor.findViewById(R.id.image_view_exit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.textViewCancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(editor.isFinishing());
        // Back shows the same exit question as the exit button.
        editor.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.findViewById(R.id.textViewDiscard).performClick();
        assertFalse(again.isShowing());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void anEditAfterUndoDropsTheRedoneStepsAndUndoRedoStopAtTheEnds() throws Exception {
        // Trace: history starts at [blue] and undo there stays on blue. Two edits give [blue, red,
        // green]; redo at the end stays on green. Three undos go green, red, blue, then stay on
        // blue. Redo moves to red, so the yellow edit drops green and leaves three entries, [blue,
        // red, yellow]. Redo at the end stays on yellow, and undo returns to red.
        PhotoEditorActivity editor = open(photo(Color.BLUE));
        Bitmap first = editor.editorView.getCurrentBitmap();
        editor.findViewById(R.id.imageViewUndo).performClick();
        assertSame(first, editor.editorView.getCurrentBitmap());
        edit(editor, photo(Color.RED));
        edit(editor, photo(Color.GREEN));
        editor.findViewById(R.id.imageViewRedo).performClick();
        assertEquals(Color.GREEN, editor.editorView.getCurrentBitmap().getPixel(1, 1));
        editor.findViewById(R.id.imageViewUndo).performClick();
        editor.findViewById(R.id.imageViewUndo).performClick();
        editor.findViewById(R.id.imageViewUndo).performClick();
        assertSame(first, editor.editorView.getCurrentBitmap());
        editor.findViewById(R.id.imageViewRedo).performClick();
        edit(editor, photo(Color.YELLOW));
        assertEquals(3, editor.editorView.history.size());
        editor.findViewById(R.id.imageViewRedo).performClick();
        assertEquals(Color.YELLOW, editor.editorView.getCurrentBitmap().getPixel(1, 1));
        editor.findViewById(R.id.imageViewUndo).performClick();
        assertEquals(Color.RED, editor.editorView.getCurrentBitmap().getPixel(1, 1));
    }

    @Test
    public void aSaveThatCannotWriteTheWorksFolderSaysSoAndStaysInTheEditor() throws Exception {
        // A plain file is created where the works folder goes, so the save cannot write there. The
        // test expects the error toast, the loading view hidden, touches restored, no started
        // activity, and the editor still open.
        PhotoEditorActivity editor = open(photo(Color.BLUE));
        File works = new File(Environment.getExternalStorageDirectory(), "Background Eraser");
        assertTrue(works.createNewFile());
        editor.findViewById(R.id.imageViewSaveFinal).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Oop! Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.loadingView.getVisibility());
        assertEquals(0, editor.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());
    }
}
