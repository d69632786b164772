/*
 * Offers a two-button alert after a permission is refused: one button opens the system details
 * screen for this app's package, and the other only closes the dialog.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Dialogs shown when a permission the app needs was refused. */
public final class PermissionDialogs {
    /**
     * The private constructor stops instances from being made; the class holds only a static
     * method.
     */
    private PermissionDialogs() {
    }

    /** A permission was refused for good: offer the app's settings page, where it can be granted. */
    public static void showSettingsDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Need Permissions")
                .setMessage("This app needs permission to use this feature. You can grant it in app settings.")
                .setPositiveButton("Go to settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before leaving for settings, so it is no longer
                        // showing when the user comes back.
                        dialog.cancel();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI picks this app's own details page among the installed
                        // apps.
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }
}
