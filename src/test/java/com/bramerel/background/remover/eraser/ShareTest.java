/*
 * Checks the screen that shows one saved image and hands it to other apps. Each test writes a real
 * PNG under Robolectric's external storage, in the folder named by the seFolder string, and opens
 * the share activity with that file's path in the "path" extra. Setup clears FileProvider's root
 * cache and switches Glide to synchronous executors, so the preview is decoded before any
 * assertion; teardown undoes both. The shadow media scanner answers each scan at once, so code
 * waiting for scan completion can go on without a device service.
 */
package com.bramerel.background.remover.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bramerel.background.remover.eraser.activities.ShareActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.engine.executor.SyncGlideExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The share screen opened on a saved work: view, share to an app or any app, delete, back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareTest.ScannerShadow.class)
public class ShareTest {

    /** The device's media scanner: reports each scan done, with no media-store uri. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerShadow {
        /**
         * Calls back synchronously for the first path only, with a null uri, so later entries in
         * the array get no callback.
         */
        @Implementation
        protected static void scanFile(Context c, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener l) {
            l.onScanCompleted(paths[0], null);
        }
    }

    static final Application app = RuntimeEnvironment.getApplication();
    private File file;
    private ShareActivity share;

    /**
     * FileProvider keeps the storage roots it met first for the whole run, while Robolectric gives
     * each test its own external storage: forget them before and after each test.
     */
    static void forgetRoots() throws ReflectiveOperationException {
        // The lookup uses the library's private field name; if that field is renamed, this throws
        // NoSuchFieldException and every test fails in setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Glide decodes on the calling thread. */
    static void prepare() throws ReflectiveOperationException {
        forgetRoots();
        // One synchronous executor serves source, disk-cache and animation work, so decoding runs
        // on the calling thread; results posted to the main looper still need idle().
        GlideExecutor x = SyncGlideExecutor.create();
        Glide.init(app, new GlideBuilder().setSourceExecutor(x).setDiskCacheExecutor(x).setAnimationExecutor(x));
    }

    static File saveWork(String name, long modified) throws IOException {
        // The folder string is appended without a separator, so it must carry its own leading
        // slash for the path to be valid.
        File dir = new File(Environment.getExternalStorageDirectory() + app.getString(R.string.seFolder));
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank 40 by 30 ARGB image; PNG ignores the quality argument, and the image only
            // needs to decode to a non-null drawable.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A fixed timestamp, so the file's last-modified value is the same in every run.
        f.setLastModified(modified);
        return f;
    }

    static void idle() {
        // Runs every task already due on the paused main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles before reading, so a click whose work is posted to the main thread has started its
     * activity by then; returns null when nothing started.
     */
    private Intent click(int id) {
        share.findViewById(id).performClick();
        idle();
        return shadowOf(share).getNextStartedActivity();
    }

    @Before
    public void setUp() throws Exception {
        prepare();
        file = saveWork("work.png", 1_000_000L);
        // setup() runs the activity from create through resume, and the idle after it lets Glide's
        // posted result reach the preview.
        share = Robolectric.buildActivity(ShareActivity.class, new Intent(app, ShareActivity.class).putExtra("path", file.getPath())).setup().get();
        idle();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Glide is a process-wide singleton; tearing it down clears the synchronous setup before
        // the next test's init.
        Glide.tearDown();
        forgetRoots();
    }

    @Test
    public void showsTheWorkViewsItAndSharesItToAnInstalledAppOrAnyApp() {
        assertNotNull(((ImageView) share.findViewById(R.id.image_view_preview)).getDrawable());
        // The authority must match the provider the app declares, or getUriForFile throws
        // IllegalArgumentException; the same uri must appear in the view, send and chooser
        // intents.
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file);

        Intent view = click(R.id.image_view_preview);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri, view.getData());
        assertEquals("image/*", view.getType());
        // The flags are compared exactly, so adding any other flag to the view intent fails this
        // check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION, view.getFlags());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing a fake package for the button's target makes the send intent go to that
        // package directly instead of its store page.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        Intent send = click(R.id.ivShareWt);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("image/*", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        Intent chooser = click(R.id.ivShareOther);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent any = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, any.getAction());
        assertEquals(uri, any.getParcelableExtra(Intent.EXTRA_STREAM));
        // Only the prefix is checked, leaving room for whatever the screen appends after the share
        // text.
        assertTrue(any.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.share_text)));

        share.findViewById(R.id.imageViewBack).performClick();
        assertTrue(share.isFinishing());
        // Back only leaves the screen: the file stays on disk, unlike the delete path below.
        assertTrue(file.exists());
    }

    @Test
    public void eachAppButtonWithoutItsAppSaysNotFoundAndOpensItsStorePage() {
        int[] ids = {R.id.ivShareFb, R.id.ivShareGm, R.id.ivShareIns, R.id.ivShareMs, R.id.ivShareTg, R.id.ivShareTw, R.id.ivShareWt};
        String[] apps = {"com.facebook.katana", "com.google.android.gm", "com.instagram.android", "com.facebook.orca",
                "org.telegram.messenger", "com.twitter.android", "com.whatsapp"};
        for (int i = 0; i < ids.length; i++) {
            // Resetting for each button means the toast read below belongs to this click and not
            // an earlier one.
            ShadowToast.reset();
            Intent store = click(ids[i]);
            assertEquals(app.getString(R.string.not_find), ShadowToast.getTextOfLatestToast());
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse("market://details?id=" + apps[i]), store.getData());
        }
    }

    @Test
    public void deleteAsksFirstNoKeepsTheFileYesRemovesItAndLeaves() {
        share.findViewById(R.id.imageViewHome).performClick();
        idle();
        // Delete first shows a confirmation dialog carrying the image preview; the test reaches it
        // as the latest dialog shown.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) ask.findViewById(R.id.ivView)).getDrawable());
        ask.findViewById(R.id.textViewNo).performClick();
        assertFalse(ask.isShowing());
        assertTrue(file.exists());
        assertFalse(share.isFinishing());

        // A second press must build a fresh dialog; answering yes removes the file and finishes
        // the screen.
        share.findViewById(R.id.imageViewHome).performClick();
        idle();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.textViewYes).performClick();
        assertFalse(ask.isShowing());
        assertFalse(file.exists());
        assertTrue(share.isFinishing());
    }
}
