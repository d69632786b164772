/*
 * Tests the AI background remover activity with a red square on white, so the cut-out can be
 * checked by a transparent corner and an opaque red centre. `setUp` makes Glide load synchronously
 * and clears the static `resultBitmap` that the activity reads when the eraser returns. `open`
 * seeds `BitmapCache.firstBitmap`, starts the screen the way the AI button does, checks the import
 * progress dialog and waits for it to close. The tests cover background choice, hue, backdrop
 * toggle, the eraser hand-off and both save paths, as well as segmentation and save failures.
 */
package com.bramerel.background.remover.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.background.remover.eraser.activities.EraserBgActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;
import com.bramerel.background.remover.eraser.activities.ShareActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.engine.executor.SyncGlideExecutor;

import app.codec.BitmapCache;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The AI remover screen: cut-out, bundled background, colour bar, backdrop toggle, eraser round trip, saves. */
@RunWith(RobolectricTestRunner.class)
public class RemoveBgTest {
    /**
     * With S = 200 the red square spans 60..140, so (100,100) is red and (5,5) or (3,3) are
     * background.
     */
    private static final int S = 200;

    @Before
    public void setUp() {
        // The same synchronous executor serves the source, disk-cache and animation pools, so
        // Glide loads finish before the test reads the views. `tearDown` drops the singleton so
        // the next test's `init` takes effect.
        GlideExecutor x = SyncGlideExecutor.create();
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().setSourceExecutor(x).setDiskCacheExecutor(x).setAnimationExecutor(x));
        // This field is static, so it is reset to keep one test's eraser result from leaking into
        // the next.
        RemoveBgActivity.resultBitmap = null;
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** A red square (60..140) on a plain white ground. */
    private static Bitmap photo(int size) {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Canvas c = new Canvas(b);
        // Integer division gives the bounds: for 200 the square is 60..140, and for 20 it is
        // 6..14.
        c.clipRect(size * 3 / 10, size * 3 / 10, size * 7 / 10, size * 7 / 10);
        c.drawColor(Color.RED);
        return b;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits at most 200 rounds of 50 ms sleep plus a looper idle, about ten seconds. The final
        // assert turns a timeout into a failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the screen from the AI button's path and waits for the import dialog to close. */
    private static RemoveBgActivity open(Bitmap picture) throws InterruptedException {
        BitmapCache.firstBitmap = picture;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveBgActivity.class).putExtra("openFrom", "openBg");
        RemoveBgActivity a = Robolectric.buildActivity(RemoveBgActivity.class, intent).setup().get();
        // A short idle lets the import dialog appear before it is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertEquals(a.getString(R.string.importing_image), shadowOf((ProgressDialog) dialog).getMessage().toString());
        waitFor(() -> !dialog.isShowing());
        return a;
    }

    private static Bitmap shown(ImageView v) {
        // Returns null when the view has no drawable, which is the state after a failed
        // segmentation.
        return v.getDrawable() == null ? null : ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /**
     * Drawing the view captures effects applied while drawing, such as the hue shift from the
     * colour bar, which the drawable's own bitmap would not show. The view must already have a
     * non-zero size.
     */
    static Bitmap render(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private static Intent started(Activity a) throws InterruptedException {
        // The screen starts the next activity asynchronously, so the test waits for the intent
        // before taking it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void cutOutThenBackgroundColourBackdropEraserAndBothSaves() throws Exception {
        RemoveBgActivity a = open(photo(S));
        Bitmap cut = shown(a.shadowView);
        assertSame(a.currentBitmap, cut);
        assertEquals(0, Color.alpha(cut.getPixel(5, 5)));
        assertEquals(Color.RED, cut.getPixel(S / 2, S / 2));
        assertEquals(View.VISIBLE, a.backgroundView.getVisibility());

        a.findViewById(R.id.llAdjust).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llAdjustOps).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rlStyle).getVisibility());
        a.findViewById(R.id.llBg).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlStyle).getVisibility());

        // pick bg_3: it goes behind the cut-out
        shadowOf(Looper.getMainLooper()).idle();
        // Adapter position 2 is the third style, `bg_3`, whose first pixel is compared at 350
        // against the decoded asset.
        a.styleRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int bg = BitmapFactory.decodeStream(a.getAssets().open("bg/bg_3.webp")).getPixel(0, 0);
        assertEquals(bg, shown(a.coverView).getPixel(0, 0));
        assertEquals(View.VISIBLE, a.coverView.getVisibility());
        assertEquals(View.GONE, a.backgroundView.getVisibility());

        // save with a background: the composite goes to the photo editor
        a.findViewById(R.id.ivSave).performClick();
        Intent editor = started(a);
        assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
        Bitmap composite = BitmapCache.firstBitmap;
        assertEquals(S, composite.getWidth());
        // The composite keeps the photo's size, shows the background at (3,3) outside the square,
        // and shows the cut-out on top at the centre.
        assertEquals(bg, composite.getPixel(3, 3));
        assertEquals(Color.RED, composite.getPixel(S / 2, S / 2));
        assertEquals(View.GONE, a.findViewById(R.id.iView).getVisibility());

        // the colour bar shifts the cover's hue
        int before = render(a.coverView).getPixel(3, 3);
        a.colorSeekBar.setProgress(160);
        assertEquals("160", a.colorLabel.getText().toString());
        assertNotEquals(before, render(a.coverView).getPixel(3, 3));

        // the toggle brings the checkered backdrop back (the other tile)
        a.findViewById(R.id.ivBg).performClick();
        assertEquals(View.VISIBLE, a.backgroundView.getVisibility());
        assertEquals(View.GONE, a.coverView.getVisibility());
        // The selected style index stays 2 after the toggle, while the backdrop switches to the
        // `tbg1` tile.
        assertEquals(2, RemoveBgActivity.selectedStyle);
        int tile = BitmapFactory.decodeResource(a.getResources(), R.drawable.tbg1).getPixel(0, 0);
        assertEquals(tile, shown(a.backgroundView).getPixel(0, 0));

        // eraser round trip; a result with no bitmap keeps the cut-out
        a.findViewById(R.id.llEraser).performClick();
        // Request code 1024 marks the eraser launch, and the next line drains the same intent from
        // the plain queue.
        assertEquals(1024, shadowOf(a).getNextStartedActivityForResult().requestCode);
        Intent eraser = shadowOf(a).getNextStartedActivity();
        assertEquals(EraserBgActivity.class.getName(), eraser.getComponent().getClassName());
        // The eraser receives the cut-out through the static `previewBitmap`, as the same object.
        assertSame(cut, EraserBgActivity.previewBitmap);
        // Close before the eraser's import ends leaves the cut-out whole.
        ActivityController<EraserBgActivity> closed = Robolectric.buildActivity(EraserBgActivity.class, eraser).setup();
        closed.get().findViewById(R.id.imageViewClose).performClick();
        // Closing the eraser and tearing it down before its import finishes must not recycle the
        // bitmap it shares with this screen.
        closed.pause().stop().destroy();
        assertFalse(cut.isRecycled());
        // With `resultBitmap` still null, an OK result keeps the current cut-out.
        shadowOf(a).receiveResult(eraser, Activity.RESULT_OK, null);
        assertSame(cut, a.currentBitmap);
        Bitmap erased = cut.copy(Bitmap.Config.ARGB_8888, true);
        Canvas c = new Canvas(erased);
        c.clipRect(0, 0, S / 2, S);
        // Clearing the left half gives the expected save: (90,100) is transparent and (110,100)
        // stays red.
        c.drawColor(0, PorterDuff.Mode.CLEAR);
        RemoveBgActivity.resultBitmap = erased;
        shadowOf(a).receiveResult(eraser, Activity.RESULT_OK, null);
        assertSame(erased, a.currentBitmap);
        assertSame(erased, shown(a.shadowView));

        // save with no background: a PNG of the cut-out in the works folder, then the share screen
        a.findViewById(R.id.ivSave).performClick();
        Intent share = started(a);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File file = new File(share.getStringExtra("path"));
        // The works folder is the external storage path followed by the `seFolder` string.
        assertEquals(new File(Environment.getExternalStorageDirectory() + a.getString(R.string.seFolder)), file.getParentFile());
        assertTrue(file.getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(0, Color.alpha(saved.getPixel(S / 2 - 10, S / 2)));
        assertEquals(Color.RED, saved.getPixel(S / 2 + 10, S / 2));
    }

    @Test
    public void failedSegmentationToastsAndFailedSaveToasts() throws Exception {
        // under 32 px the segmenter fails: the dialog closes with the failure toast
        RemoveBgActivity small = open(photo(20));
        // The failed 20 px import leaves no bitmap on the shadow view.
        assertEquals("Try Again..!", ShadowToast.getTextOfLatestToast());
        assertNull(shown(small.shadowView));

        // a file where the works folder should be: no share screen, the error toast
        File folder = new File(Environment.getExternalStorageDirectory() + RuntimeEnvironment.getApplication().getString(R.string.seFolder));
        folder.getParentFile().mkdirs();
        // `isFile` also accepts a file left from an earlier run, and `mkdirs` makes sure the
        // parent exists first.
        assertTrue(folder.createNewFile() || folder.isFile());
        RemoveBgActivity a = open(photo(S));
        a.findViewById(R.id.ivSave).performClick();
        waitFor(() -> a.getString(R.string.Something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        // A failed save keeps the cut-out as the current bitmap.
        assertNotNull(a.currentBitmap);
    }
}
