/*
 * Runs the photo editor on a solid blue 200 by 160 bitmap, which is handed over through
 * BitmapCache.firstBitmap before the activity is built, with Glide on synchronous executors. The
 * static helpers openTool, save, grid, touchIcon and waitFor are also called by the text tool
 * tests, so their timing and assumptions hold for both. waitFor alternates looper advances with
 * real sleeps, so it also covers work that finishes on other threads. Results are read back
 * through the editor view's sticker list, its selected sticker and its history, which save expects
 * to grow by exactly one entry.
 */
package com.bramerel.background.remover.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.Editor.PhotoEditorView;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.adapters.RecyclerTabLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.SyncGlideExecutor;

import app.codec.BitmapCache;
import app.editor.adapters.ToolStickerAdapter;
import stickers.EditorIcon;
import sticker.StickerItem;
import stickers.StickerSelectedEvent;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo editor's sticker tool: categories, grids, placing, opacity, flip, delete, save. */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    /**
     * Blue is red 0, green 0, blue 255; the blend check after saving uses these as the photo's
     * channels behind the sticker.
     */
    static final int PHOTO = Color.BLUE;

    static void idle() {
        // 400 ms of fake time covers the short animations and delayed posts that follow a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Lets the pager settle as the screen's next frames would (Robolectric draws none itself). */
    static void settle(View pager) {
        // The pager's scroll only advances when computeScroll is called, normally during drawing;
        // after a second of looper time the scroller has run out, so one call moves the pages to
        // their end position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A ten-second wall-clock limit; each pass advances the looper 100 ms and then sleeps 10
        // ms of real time, so other threads can post their results.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The editor on a solid photo, with the dock's tool at the position tapped. */
    static PhotoEditorActivity openTool(int tool) throws InterruptedException {
        // Three synchronous executors, so image loads started by the editor and its grids complete
        // on the calling thread.
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().setSourceExecutor(SyncGlideExecutor.create())
                .setDiskCacheExecutor(SyncGlideExecutor.create()).setAnimationExecutor(SyncGlideExecutor.create()));
        Bitmap photo = Bitmap.createBitmap(200, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        // The photo reaches the editor through this static field, so it must be set before
        // buildActivity.
        BitmapCache.firstBitmap = photo;
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class,
                new Intent().putExtra("MESSAGE", "done")).setup().get();
        // The dock is tapped only once the editor view has turned visible.
        waitFor(() -> editor.editorView.getVisibility() == View.VISIBLE);
        // The tool is a child index in the dock's recycler: 2 opens stickers here, and 3 opens
        // text in the text tests.
        editor.toolsRecycler.getChildAt(tool).findViewById(R.id.relative_layout_wrapper_tool).performClick();
        idle();
        return editor;
    }

    /** Saves through the panel's save button and waits for the baked photo. */
    static Bitmap save(PhotoEditorActivity editor, int button) throws InterruptedException {
        // Waiting for one new history entry and the loading view gone means the baked bitmap read
        // below is current; the helper then requires that no sticker remains and that the mode is
        // back to 1.
        int size = editor.editorView.history.size();
        editor.findViewById(button).performClick();
        waitFor(() -> editor.editorView.history.size() == size + 1 && editor.loadingView.getVisibility() == View.GONE);
        assertTrue(editor.editorView.getStickers().isEmpty());
        assertEquals(1, editor.currentMode);
        return editor.editorView.getCurrentBitmap();
    }

    /** The grid the pager shows. */
    static RecyclerView grid(PhotoEditorActivity editor) {
        int item = editor.stickerPager.getCurrentItem();
        for (int i = 0; i < editor.stickerPager.getChildCount(); i++) {
            View page = editor.stickerPager.getChildAt(i);
            // A ViewPager child's left edge is its page index times the pager width, and child
            // order need not follow page order, so the page is matched by position; for example,
            // item 3 in a 480-wide pager sits at left 1440.
            if (page.getLeft() == item * editor.stickerPager.getWidth()) {
                return page.findViewById(R.id.recyclerViewSticker);
            }
        }
        throw new AssertionError("no page " + item);
    }

    /** Touches the selected sticker's corner icon and lifts the finger at scale times its distance from the centre. */
    static void touchIcon(PhotoEditorView view, String tag, float scale) {
        // Draws once onto a throwaway canvas first, so the icons' coordinates reflect the current
        // sticker before they are used as touch points.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        PointF c = view.getCurrentSticker().getMappedCenterPoint();
        for (EditorIcon icon : view.icons) {
            if (icon.tag.equals(tag)) {
                // The lift point lies on the line from the centre through the icon: scale 1 lifts
                // on the icon itself, a plain tap, and scale 2 lifts twice as far out; for
                // example, centre 100 and icon 140 give 180.
                float x = c.x + (icon.x - c.x) * scale;
                float y = c.y + (icon.y - c.y) * scale;
                long t = SystemClock.uptimeMillis();
                // All three events share one timestamp; only their positions matter to the view.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, icon.x, icon.y, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void pickStickerSetOpacityFlipDeleteAndSave() throws Exception {
        PhotoEditorActivity editor = openTool(2);
        assertEquals(View.VISIBLE, editor.stickerLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.stickerListWrapper.getVisibility());

        // The strip shows the 23 categories, the first one selected; each tab turns the pager to its grid.
        RecyclerTabLayout strip = editor.findViewById(R.id.recycler_tab_layout);
        assertEquals(23, strip.getAdapter().getItemCount());
        ImageView firstTab = strip.getChildAt(0).findViewById(R.id.image);
        assertNotNull(firstTab.getDrawable());
        assertTrue(firstTab.isSelected());
        RecyclerView bubbles = grid(editor);
        assertEquals(28, bubbles.getAdapter().getItemCount());
        assertNotNull(((ImageView) bubbles.getChildAt(0).findViewById(R.id.ivSticker)).getDrawable());
        strip.getChildAt(3).performClick();
        settle(editor.stickerPager);
        assertEquals(3, editor.stickerPager.getCurrentItem());
        assertEquals(3, strip.selectedPosition);
        RecyclerView flowers = grid(editor);
        // Grid items are asset paths, and page 3 holds the flower folder, whose first entry is
        // 01.webp.
        assertEquals("stickers/flower/01.webp", ((ToolStickerAdapter) flowers.getAdapter()).items.get(0));
        assertEquals(46, flowers.getAdapter().getItemCount());
        editor.stickerPager.setCurrentItem(9);
        settle(editor.stickerPager);
        assertEquals(99, grid(editor).getAdapter().getItemCount());
        assertEquals(9, strip.selectedPosition);

        // A tap puts that sticker on the photo and swaps the grid for the add button and opacity bar.
        grid(editor).getChildAt(1).performClick();
        PhotoEditorView view = editor.editorView;
        assertEquals(1, view.getStickers().size());
        StickerSelectedEvent sticker = (StickerSelectedEvent) view.getCurrentSticker();
        Bitmap art = ((BitmapDrawable) sticker.drawable).getBitmap();
        int color = art.getPixel(4, 4);
        // The colour picked up from the chosen art; its channels feed the blend check after
        // saving.
        assertEquals(Color.rgb(176, 44, 90), color);
        assertEquals(View.GONE, editor.stickerListWrapper.getVisibility());
        assertEquals(View.VISIBLE, editor.addStickerButton.getVisibility());
        assertEquals(View.VISIBLE, editor.stickerAlphaSeekBar.getVisibility());
        assertEquals(View.VISIBLE, editor.saveStickerLayout.getVisibility());

        // The bar sets its opacity; flip mirrors it about its centre.
        editor.stickerAlphaSeekBar.setProgress(128);
        // The bar's value is stored on the sticker and copied to its drawable's alpha, both on the
        // 0 to 255 scale.
        assertEquals(128, sticker.getOpacity());
        assertEquals(128, sticker.drawable.getAlpha());
        float[] before = sticker.getMappedBoundPoints();
        touchIcon(view, "FLIP", 1);
        assertTrue(sticker.flipped);
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        // A negative x scale means the matrix mirrors horizontally, while corner values that stay
        // unchanged show that the bounding box did not move.
        assertTrue(values[0] < 0);
        float[] after = sticker.getMappedBoundPoints();
        assertEquals(before[0], after[0], 0.01f);
        assertEquals(before[7], after[7], 0.01f);

        // The add button brings the grid back; a second sticker comes and its delete icon removes it.
        editor.addStickerButton.performClick();
        assertEquals(View.VISIBLE, editor.stickerListWrapper.getVisibility());
        // Back then closes only the grid; the panel stays on the placed sticker.
        editor.onBackPressed();
        assertEquals(View.GONE, editor.stickerListWrapper.getVisibility());
        assertEquals(View.VISIBLE, editor.saveStickerLayout.getVisibility());
        editor.addStickerButton.performClick();
        grid(editor).getChildAt(2).performClick();
        // Delete removes the selected second sticker and keeps the first as the same instance;
        // with no sticker selected, the opacity bar hides.
        assertEquals(2, view.getStickers().size());
        touchIcon(view, "DELETE", 1);
        assertEquals(1, view.getStickers().size());
        assertSame(sticker, view.getStickers().get(0));
        assertEquals(View.GONE, editor.stickerAlphaSeekBar.getVisibility());

        // Save bakes the half-transparent sticker into the photo and closes the panel.
        Bitmap saved = save(editor, R.id.saveSticker);
        assertEquals(200, saved.getWidth());
        // The photo's centre, under the placed sticker; the corner at (2, 2) lies outside it and
        // keeps the plain photo colour.
        int mixed = saved.getPixel(100, 80);
        // Source-over blend at alpha 128 gives (sticker × 128 + photo × 127) / 255; with the
        // photo's red at 0 and blue at 255, a sticker red of 176 gives about 88.4 and a sticker
        // blue of 90 gives about 172.2, and a tolerance of 3 covers rounding.
        assertEquals((Color.red(color) * 128 + 0 * 127) / 255f, Color.red(mixed), 3);
        assertEquals((Color.blue(color) * 128 + 255 * 127) / 255f, Color.blue(mixed), 3);
        assertEquals(PHOTO, saved.getPixel(2, 2));
        assertEquals(View.GONE, editor.stickerLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.toolsRecycler.getVisibility());
        assertEquals(View.VISIBLE, editor.saveControl.getVisibility());
    }

    @Test
    public void closingThePanelDiscardsPlacedStickers() throws Exception {
        PhotoEditorActivity editor = openTool(2);
        grid(editor).getChildAt(0).performClick();
        assertEquals(1, editor.editorView.getStickers().size());
        // Dragging the scale corner out to twice its distance doubles the sticker about its centre.
        StickerItem sticker = editor.editorView.getCurrentSticker();
        float[] p = sticker.getMappedBoundPoints();
        touchIcon(editor.editorView, "SCALE", 2);
        float[] q = sticker.getMappedBoundPoints();
        // The width along the first edge doubles, while the x values of the first and last corners
        // keep the same sum, which holds for a scale about the centre.
        assertEquals(2 * (p[2] - p[0]), q[2] - q[0], 0.5f);
        assertEquals(p[0] + p[6], q[0] + q[6], 0.5f);
        // With no sticker selected the bar changes nothing.
        editor.editorView.setHandlingSticker(null);
        // The bar applies to the selected sticker only, so with none selected the sticker keeps
        // opacity 255.
        editor.stickerAlphaSeekBar.setProgress(10);
        assertEquals(255, editor.editorView.getStickers().get(0).getOpacity());
        editor.findViewById(R.id.closeSticker).performClick();
        idle();
        assertTrue(editor.editorView.getStickers().isEmpty());
        assertEquals(1, editor.currentMode);
        assertEquals(View.GONE, editor.stickerLayout.getVisibility());
        // History stays at one entry: closing adds none, unlike save.
        assertEquals(1, editor.editorView.history.size());
    }
}
