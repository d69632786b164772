/*
 * Robolectric tests that drive the photo editor's adjust panel and the separate filter screen with
 * taps and synthetic touch events, then check pixel values in previews and saved bitmaps. Each
 * test builds a 40x30 grey ramp and hands it to the editor through the static
 * BitmapCache.firstBitmap. It then waits for the editor view to show and uses tool, option and
 * adjust to pick a tool, pick an adjust option and drag the seek wheel. A save counts as finished
 * only when the editor's history has grown by one and its loading view is gone. setUp makes Glide
 * run synchronously, and tearDown resets it.
 */
package com.bramerel.background.remover.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bramerel.background.remover.eraser.activities.FilterActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.engine.executor.SyncGlideExecutor;

import app.codec.BitmapCache;
import app.editor.adapters.AdjustItem;
import app.editor.adapters.OptionAdapter;

import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo editor's adjust panel and the filter screen. */
@RunWith(RobolectricTestRunner.class)
public class AdjustFilterTest {

    /**
     * Set by open(); every other helper reads it, so each test must call open() first.
     */
    private PhotoEditorActivity editor;

    @Before
    public void setUp() {
        // One synchronous executor serves as the source, disk-cache and animation executor, so
        // Glide loads finish on the calling thread instead of in pools the test cannot idle.
        GlideExecutor x = SyncGlideExecutor.create();
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().setSourceExecutor(x).setDiskCacheExecutor(x).setAnimationExecutor(x));
    }

    @After
    public void tearDown() {
        // Glide is a process-wide singleton, so it is torn down here to let the next test's setUp
        // call init again.
        Glide.tearDown();
    }

    /**
     * Polls the condition, advancing the main looper by 100 ms and sleeping 10 ms between checks
     * so that other threads can progress; the deadline is 10 s of wall time.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // Checked before each idle, so a condition that never becomes true fails the test
            // instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Grey from 60 at the left to 190 at the right. */
    void open() throws InterruptedException {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                // Integer ramp across the width: x = 0 gives 60, x = 39 gives 190, and x = 20
                // gives 60 + 2600 / 39 = 60 + 66 = 126, the source red the assertions at column 20
                // compare against.
                int v = 60 + x * 130 / 39;
                photo.setPixel(x, y, Color.rgb(v, v, v));
            }
        }
        // The editor takes its input from this static field rather than from the intent.
        BitmapCache.firstBitmap = photo;
        editor = Robolectric.buildActivity(PhotoEditorActivity.class, new Intent().putExtra("MESSAGE", "done")).setup().get();
        // The editor view turns visible only once the photo is loaded, so the tests cannot start
        // before that.
        waitFor(() -> editor.editorView.getVisibility() == View.VISIBLE);
    }

    void tool(int position) {
        // getChildAt indexes laid-out children, so position matches the adapter position only
        // while every tool item is on screen.
        editor.toolsRecycler.getChildAt(position).findViewById(R.id.relative_layout_wrapper_tool).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps adjust option i; the list lays itself out again before the next tap. */
    void option(int i) {
        // Idling for 100 ms afterwards lets the list lay itself out again before the next tap.
        editor.adjustRecycler.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps adjust option i and drags the wheel left by px. */
    void adjust(int i, int px) {
        option(i);
        long t = SystemClock.uptimeMillis();
        // Down at x = 300, then a move and an up at 300 - px on the same row, so a positive px
        // drags left and raises the value and a negative px drags right and lowers it; the tests
        // expect ten point spacings to read 20 degrees.
        editor.adjustSeekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        editor.adjustSeekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 300 - px, 10, 0));
        editor.adjustSeekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300 - px, 10, 0));
    }

    Bitmap saveAdjust() throws InterruptedException {
        // Recorded before the click so that the wait below can recognise the single new history
        // entry the save adds.
        int size = editor.editorView.history.size();
        editor.findViewById(R.id.image_view_save_adjust).performClick();
        waitFor(() -> editor.editorView.history.size() == size + 1 && editor.loadingView.getVisibility() == View.GONE);
        return editor.editorView.getCurrentBitmap();
    }

    /** What the adjust preview shows. */
    Bitmap preview() {
        // Reads the GL image handler's current result, the live adjusted preview; the editor's
        // current bitmap changes only when the adjustment is saved.
        return editor.editorView.getGLSurfaceView().imageHandler.currentResult();
    }

    static int red(Bitmap b, int x) {
        // Row 15 is the middle of the 30-pixel-high ramp; every row of the source holds the same
        // values.
        return Color.red(b.getPixel(x, 15));
    }

    /** The red of the screen's centre pixel, as drawn. */
    static int centreRed(View v) {
        // Renders the view through RemoveBgTest.render and samples the centre pixel, which is what
        // the user sees rather than the backing bitmap.
        return Color.red(RemoveBgTest.render(v).getPixel(v.getWidth() / 2, v.getHeight() / 2));
    }

    @Test
    public void brightnessAndContrastAreBakedBySave() throws Exception {
        open();
        Bitmap photo = editor.editorView.getCurrentBitmap();
        tool(1);
        // Eight adjust options; the tests use index 0 for brightness, 1 for contrast, 3 for
        // vignette and 7 for exposure.
        assertEquals(8, editor.adjustRecycler.getAdapter().getItemCount());
        adjust(0, editor.adjustSeekBar.pointSpacing * 10);
        assertEquals(20, editor.adjustSeekBar.currentDegrees);
        // The source red at column 20 is 126, so the brightened preview must exceed 146 there.
        assertTrue(red(preview(), 20) > red(photo, 20) + 20);

        // Compare shows the photo as it is while held, the adjusted preview again on release.
        View compare = editor.findViewById(R.id.image_view_compare_adjust);
        View shown = editor.editorView;
        long t = SystemClock.uptimeMillis();
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Allows a difference of 3 between the drawn centre and the source pixel while compare is
        // held.
        assertEquals(red(photo, 20), centreRed(shown), 3);
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(centreRed(shown) > red(photo, 20) + 20);

        Bitmap bright = saveAdjust();
        assertTrue(red(bright, 20) > red(photo, 20) + 20);
        // Column 0 starts at 60, so this checks that the brightening reaches the dark edge as well
        // as the middle.
        assertTrue(red(bright, 0) > red(photo, 0) + 20);
        // The preview now shows the baked photo as it is, not brightened twice.
        assertEquals(bright.getPixel(20, 15), preview().getPixel(20, 15));
        assertEquals(1, editor.currentMode);

        tool(1);
        adjust(1, editor.adjustSeekBar.pointSpacing * 20);
        Bitmap contrasted = saveAdjust();
        // Spread between the brightest and darkest columns of the brightened photo; the contrasted
        // one must exceed it by more than 20%, for example more than 120 if the spread was 100.
        int before = red(bright, 39) - red(bright, 0);
        assertTrue(red(contrasted, 39) - red(contrasted, 0) > before * 1.2);
    }

    @Test
    public void wheelFollowsTheOptionAndCloseDropsTheEffect() throws Exception {
        open();
        Bitmap photo = editor.editorView.getCurrentBitmap();
        int size = editor.editorView.history.size();
        tool(1);
        // A negative drag lowers brightness to -20, so the preview's red at column 20 must fall
        // below 106.
        adjust(0, -editor.adjustSeekBar.pointSpacing * 10);
        assertEquals(-20, editor.adjustSeekBar.currentDegrees);
        assertTrue(red(preview(), 20) < red(photo, 20) - 20);

        // Each option puts the wheel at its own value: contrast at its default, vignette at its maximum.
        option(1);
        assertEquals(0, editor.adjustSeekBar.currentDegrees);
        option(3);
        assertEquals(50, editor.adjustSeekBar.currentDegrees);
        option(0);
        assertEquals(-20, editor.adjustSeekBar.currentDegrees);

        editor.findViewById(R.id.image_view_close_adjust).performClick();
        // idle() runs every pending main-looper task, so the close finishes before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Close must leave the very same bitmap object in place and add no history, discarding the
        // brightness change entirely.
        assertSame(photo, editor.editorView.getCurrentBitmap());
        assertEquals(size, editor.editorView.history.size());
        assertEquals(photo.getPixel(20, 15), preview().getPixel(20, 15));
        assertEquals(View.GONE, editor.adjustLayout.getVisibility());

        // Opening the panel again starts from the defaults.
        tool(1);
        option(0);
        assertEquals(0, editor.adjustSeekBar.currentDegrees);

        // Exposure goes into the filter command as a plain number, like the others, in any locale.
        Locale locale = Locale.getDefault();
        // Under the German locale, locale-sensitive formatting writes 0.5 as "0,5", so this checks
        // that the command uses a dot regardless of the default locale.
        Locale.setDefault(Locale.GERMANY);
        OptionAdapter options = (OptionAdapter) editor.adjustRecycler.getAdapter();
        ((AdjustItem) options.items.get(7)).value = 0.5f;
        assertTrue(options.buildFilterCommand().endsWith(" exposure 0.5 1"));
        Locale.setDefault(locale);
    }

    @Test
    public void filterTapStrengthCompareAndDone() throws Exception {
        open();
        Bitmap photo = editor.editorView.getCurrentBitmap();
        tool(0);
        // Tool 0 asks for FilterActivity for a result; the test builds that activity itself from
        // the captured intent.
        Intent start = shadowOf(editor).getNextStartedActivityForResult().intent;
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Twenty-five filters; the comparison preview stays hidden until compare is pressed.
        assertEquals(25, filter.filterRecycler.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, filter.filterPreview.getVisibility());
        assertNotNull(((ImageView) filter.filterRecycler.getChildAt(0).findViewById(R.id.ivItem)).getDrawable());

        filter.filterRecycler.getChildAt(2).performClick();
        // The third item's LUT image from the app's assets; the filtered pixel at (20, 15) is
        // expected to equal this image's first pixel.
        Bitmap lut = BitmapFactory.decodeStream(filter.getAssets().open("filter/filter_3.png"));
        Bitmap shown = ((BitmapDrawable) filter.mainImageView.getDrawable()).getBitmap();
        assertEquals(lut.getPixel(0, 0), shown.getPixel(20, 15));
        assertNotEquals(photo.getPixel(20, 15), shown.getPixel(20, 15));

        SeekBar opacity = filter.findViewById(R.id.sbOpacity);
        // At opacity 0 the shown bitmap matches the photo at both ends of the ramp, columns 5 and
        // 35.
        opacity.setProgress(0);
        shown = ((BitmapDrawable) filter.mainImageView.getDrawable()).getBitmap();
        assertEquals(photo.getPixel(5, 15), shown.getPixel(5, 15));
        assertEquals(photo.getPixel(35, 15), shown.getPixel(35, 15));
        // Back to full strength so that the saved result carries the whole filter.
        opacity.setProgress(100);

        // Compare shows the original while held.
        long t = SystemClock.uptimeMillis();
        View compare = filter.findViewById(R.id.ivCompare);
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, filter.filterPreview.getVisibility());
        // While held, the hidden preview shows the original photo object itself.
        assertSame(photo, ((BitmapDrawable) filter.filterPreview.getDrawable()).getBitmap());
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(View.INVISIBLE, filter.filterPreview.getVisibility());

        Bitmap result = ((BitmapDrawable) filter.mainImageView.getDrawable()).getBitmap();
        filter.findViewById(R.id.imageViewSave).performClick();
        assertTrue(filter.isFinishing());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(filter).getResultCode());
        Intent data = shadowOf(filter).getResultIntent();
        int size = editor.editorView.history.size();
        // The filter activity was built apart from the editor, so its result is handed to the
        // editor by a direct call with request code 900.
        editor.onActivityResult(900, -1, data);
        waitFor(() -> editor.editorView.history.size() == size + 1 && editor.loadingView.getVisibility() == View.GONE);
        assertEquals(result.getPixel(20, 15), editor.editorView.getCurrentBitmap().getPixel(20, 15));

        // Close goes back without a result.
        FilterActivity again = Robolectric.buildActivity(FilterActivity.class, start).setup().get();
        again.findViewById(R.id.imageViewClose).performClick();
        assertTrue(again.isFinishing());
        // 0 is Activity.RESULT_CANCELED.
        assertEquals(0, shadowOf(again).getResultCode());
    }
}
