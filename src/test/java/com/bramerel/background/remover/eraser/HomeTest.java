/*
 * Robolectric tests of the home screen. Each image button opens a chooser around ACTION_PICK, and
 * the camera button opens ACTION_IMAGE_CAPTURE. The test answers through receiveResult with a
 * content URI of an 800x400 PNG, then checks the editor started with request 900 and the scaled
 * bitmap left in BitmapCache.firstBitmap. Other tests cover cancelled and empty picks, a
 * permission denied through Dexter leading to the app's settings page, the menu and My Works, the
 * banner following "isPurchase", and the failure paths of the in-app update and review.
 */
package com.bramerel.background.remover.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.bramerel.background.remover.eraser.activities.BillingActivity;
import com.bramerel.background.remover.eraser.activities.EraserBgActivity;
import com.bramerel.background.remover.eraser.activities.MainActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;
import com.bramerel.background.remover.eraser.activities.SettingsActivity;
import com.bramerel.background.remover.eraser.activities.WorkActivity;
import com.karumi.dexter.DexterActivity;

import app.codec.BitmapCache;
import app.prefs.PrefsHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Home: pick or shoot a photo and open the editor of the chosen button; menu, My Works, ads, update, review. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * FileProvider authority used to turn the written file into a content URI.
     */
    private static final String AUTHORITY = "com.bramerel.background.remover.eraser.provider";
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Runs both before and after each test so that cached FileProvider roots from one test do
        // not carry into another.
        ShareTest.forgetRoots();
    }

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An 800x400 PNG, red left half and blue right half, written to out. */
    private static void writePng(OutputStream out) throws Exception {
        Bitmap b = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        for (int x = 400; x < 800; x++) for (int y = 0; y < 400; y++) b.setPixel(x, y, Color.BLUE);
        // PNG is lossless, so the red and blue read back exactly once the app decodes the file.
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** The content URI a gallery hands back for a photo the test writes in the app's external folder. */
    private Uri pickedPng() throws Exception {
        // The file goes into the app's own folder on external storage, where this authority's
        // FileProvider can serve it.
        File file = new File(Environment.getExternalStorageDirectory(), "Android/data/" + app.getPackageName() + "/picked.png");
        file.getParentFile().mkdirs();
        writePng(new FileOutputStream(file));
        return FileProvider.getUriForFile(app, AUTHORITY, file);
    }

    private IntentForResult click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle();
        // The next activity started for a result, or null if the click started none.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static void assertHandedOn() {
        Bitmap b = BitmapCache.firstBitmap;
        assertNotNull(b);
        // The hand-off fits within the crop bounds and keeps the 2:1 shape to within 1 px; the
        // samples at 1/8 and 7/8 of the width land in the red and blue halves.
        assertTrue(b.getWidth() <= MainActivity.cropWidth && b.getHeight() <= MainActivity.cropHeight);
        assertEquals(b.getWidth() / 2, b.getHeight(), 1);
        assertEquals(Color.RED, b.getPixel(b.getWidth() / 8, b.getHeight() / 2));
        assertEquals(Color.BLUE, b.getPixel(b.getWidth() * 7 / 8, b.getHeight() / 2));
    }

    @Test
    public void eachButtonPicksOrShootsAPhotoAndOpensItsEditor() throws Exception {
        // Both permissions are granted, so the buttons go straight to the chooser or the camera
        // without Dexter.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA);
        MainActivity main = home();
        Uri picked = pickedPng();
        // button, editor, "openFrom" extra (PhotoEditor gets "MESSAGE"), bitmap also in EraserBgActivity.previewBitmap
        Object[][] cases = {
                {R.id.aiButton, RemoveBgActivity.class, "openBg", false},
                {R.id.aiBackgroundRemoverButton, RemoveBgActivity.class, "openBg", false},
                {R.id.uploadFileButton, EraserBgActivity.class, "openEraser", true},
                {R.id.backgroundButton2, RemoveBgActivity.class, "openEraser", true},
                {R.id.imageEditingButton, PhotoEditorActivity.class, null, false},
        };
        // An earlier eraser save's cut-out.
        BitmapCache.secondBitmap = Bitmap.createBitmap(360, 300, Bitmap.Config.ARGB_8888);
        // Both statics are cleared before each case, so the checks see only this pick's hand-off.
        for (Object[] c : cases) {
            BitmapCache.firstBitmap = null;
            EraserBgActivity.previewBitmap = null;
            IntentForResult chooser = click(main, (Integer) c[0]);
            assertEquals(3, chooser.requestCode);
            assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
            Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            assertEquals("image/*", pick.getType());

            // The result goes back against the chooser intent, as if the gallery had returned the
            // picked URI.
            shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
            IntentForResult editor = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(900, editor.requestCode);
            assertEquals(((Class<?>) c[1]).getName(), editor.intent.getComponent().getClassName());
            if (c[2] != null) assertEquals(c[2], editor.intent.getStringExtra("openFrom"));
            else assertEquals("done", editor.intent.getStringExtra("MESSAGE"));
            assertHandedOn();
            // Only the cases marked true also put the same bitmap object into
            // EraserBgActivity.previewBitmap.
            assertSame((Boolean) c[3] ? BitmapCache.firstBitmap : null, EraserBgActivity.previewBitmap);
            if (c[0].equals(R.id.backgroundButton2)) {
                // For this button the remover, built from the launched intent, starts from the
                // handed-on bitmap itself.
                assertSame(BitmapCache.firstBitmap, Robolectric.buildActivity(RemoveBgActivity.class, editor.intent).setup().get().currentBitmap);
            }
        }

        // Camera: a camera app writes its shot to the URI it is handed; the result comes back without data.
        ResolveInfo cameraApp = new ResolveInfo();
        // Registers an activity for the capture action, so that the camera intent resolves in the
        // test environment.
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Shoot";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        BitmapCache.firstBitmap = null;
        IntentForResult camera = click(main, R.id.cameraButton);
        assertEquals(2, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app supplies the URI to write to, and the test writes the PNG there as a camera
        // would.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePng(app.getContentResolver().openOutputStream(output));
        // With null data the app has to read the shot from the URI it handed out; the camera opens
        // the remover with "openBg".
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        IntentForResult editor = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RemoveBgActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals("openBg", editor.intent.getStringExtra("openFrom"));
        assertHandedOn();
    }

    @Test
    public void cancelledOrEmptyPickOpensNothing() throws Exception {
        // Only the read permission is needed for picking from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = home();
        IntentForResult chooser = click(main, R.id.uploadFileButton);
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        // OK without a URI opens nothing either and shows please_try_again.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals(main.getString(R.string.please_try_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionOffersTheAppSettings() throws Exception {
        // No permissions are granted here, so both buttons route through DexterActivity.
        for (int id : new int[] {R.id.aiButton, R.id.cameraButton}) {
            MainActivity main = home();
            main.findViewById(id).performClick();
            idle();
            Intent dexter = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
            // A second tap while the first request is open gets Dexter's error answer.
            ShadowToast.reset();
            main.findViewById(id).performClick();
            idle();
            // Dexter's answer to a request made while another is open is this error toast.
            assertEquals("Error occurred! ", ShadowToast.getTextOfLatestToast());

            ActivityController<DexterActivity> asking = Robolectric.buildActivity(DexterActivity.class, dexter).setup();
            DexterActivity ask = asking.get();
            String[] asked = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
            // Consumes the system permission prompt so that the later null check sees only what
            // the home screen starts.
            shadowOf(ask).getNextStartedActivityForResult(); // the system's permission prompt
            int[] denied = new int[asked.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            // Answers the request with every asked permission denied.
            ask.onRequestPermissionsResult(42, asked, denied);
            // Destroying the Dexter activity lets the denial reach the home screen, which shows a
            // dialog instead of starting an activity.
            asking.destroy();
            idle();
            assertNull(shadowOf(main).getNextStartedActivityForResult());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            // The positive button opens this app's details page in the system settings.
            assertEquals("package:" + app.getPackageName(), settings.getDataString());
        }
    }

    @Test
    public void menuMyWorksAndBannerFollowThePurchaseFlag() {
        MainActivity main = home();
        // Unpaid: a banner is requested and its container holds one child.
        assertNotNull(main.bannerAdView.request);
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.llAdsBanner)).getChildCount());

        main.findViewById(R.id.myWorkButton).performClick();
        assertEquals(WorkActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.toolbar.getMenu().performIdentifierAction(R.id.purchase, 0);
        assertEquals(BillingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Purchase keeps home open, while Settings finishes it.
        assertFalse(main.isFinishing());
        main.toolbar.getMenu().performIdentifierAction(R.id.setting, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // commit writes synchronously, so the next home screen already sees the flag and requests
        // no banner.
        PrefsHolder.instance.editor.putBoolean("isPurchase", true).commit();
        assertNull(home().bannerAdView.request);
    }

    @Test
    public void updateAndReviewEndInTheirFailureBranches() {
        SharedPreferences review = app.getSharedPreferences("in_app_review", Context.MODE_PRIVATE);
        // The counter starts at 3; one launch raises it to 4 and the next leaves it at 4 while
        // requesting a review, which fails without opening anything.
        review.edit().putInt("in_app_review_token", 3).commit();
        home();
        idle();
        assertEquals(4, review.getInt("in_app_review_token", 0));
        // From the fifth launch on the review is requested: no Play Store, so it fails and nothing opens.
        MainActivity main = home();
        idle();
        assertEquals(4, review.getInt("in_app_review_token", 0));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Request code 123 with RESULT_CANCELED toasts "Update canceled", and with result code 1
        // toasts "Update Failed!" while home stays open.
        main.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled", ShadowToast.getTextOfLatestToast());
        main.onActivityResult(123, 1, null);
        idle();
        assertEquals("Update Failed!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
