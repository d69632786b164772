/*
 * Continues the main screen's flow after a multi-permission request. Request code 0 writes an
 * empty file, shares it through a FileProvider URI and starts a camera app under request code 2.
 * Other codes open an image picker under request code 3, but only for selected modes 1, 3, 5 or 6.
 * Both branches then offer the settings dialog if a permission was permanently denied.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import util.PermissionDialogs;

public final class MainPermissionListener implements MultiplePermissionsListener {

    public final MainActivity activity;
    public final int requestCode;

    public MainPermissionListener(MainActivity mainActivity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = mainActivity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Both codes go on with the request without showing a rationale first.
        switch (requestCode) {
            case 0:
                permissionToken.continuePermissionRequest();
                return;
            default:
                permissionToken.continuePermissionRequest();
                return;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        MainActivity mainActivity = activity;
        switch (requestCode) {
            case 0:
                // Nothing is launched unless every permission was granted; a partial grant falls
                // through to the permanent-denial check.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    Context applicationContext = mainActivity.getApplicationContext();
                    File folder = new File(Environment.getExternalStorageDirectory(), "Android/data/com.bramerel.background.remover.eraser/Bg/");
                    folder.mkdirs();
                    File photoFile = null;
                    try {
                        photoFile = new File(folder, mainActivity.getString(R.string.seFolder));
                        // Any earlier file of that name is replaced by a new empty one, and its
                        // absolute path is kept in mCurrentPhotoPath for reading the shot later.
                        if (photoFile.exists()) {
                            photoFile.delete();
                        }
                        photoFile.createNewFile();
                        mainActivity.mCurrentPhotoPath = photoFile.getAbsolutePath();
                    } catch (IOException e) {
                        // Without the file there is nowhere for the camera to write, so it is not
                        // started.
                        e.printStackTrace();
                        return;
                    }
                    String authority = "com.bramerel.background.remover.eraser.provider";
                    // The camera gets a content URI under the provider authority in the standard
                    // output extra, so it writes the full image into that file.
                    Uri uri = FileProvider.getUriForFile(applicationContext, authority, photoFile);
                    intent.putExtra("output", uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    PackageManager packageManager = mainActivity.getApplicationContext().getPackageManager();
                    // If no app can take the capture intent, nothing starts and no message is
                    // shown.
                    if (intent.resolveActivity(packageManager) != null) {
                        mainActivity.startActivityForResult(intent, 2);
                    }
                }
                // A permanently denied permission can no longer be requested in-app, so the
                // settings dialog is shown instead.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionDialogs.showSettingsDialog(mainActivity);
                    return;
                }
                return;
            default:
                // Even with a full grant, other modes open nothing; for example, selected mode 2
                // launches no picker.
                if (multiplePermissionsReport.areAllPermissionsGranted() && (mainActivity.selectedMode == 1 || mainActivity.selectedMode == 3 || mainActivity.selectedMode == 5 || mainActivity.selectedMode == 6)) {
                    Intent pickIntent = new Intent("android.intent.action.PICK");
                    pickIntent.setType("image/*");
                    pickIntent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*"});
                    // The chooser lets the user pick the gallery app; the result comes back under
                    // request code 3.
                    mainActivity.startActivityForResult(Intent.createChooser(pickIntent, mainActivity.getString(R.string.txt_select_picture)), 3);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    PermissionDialogs.showSettingsDialog(mainActivity);
                    return;
                }
                return;
        }
    }
}
