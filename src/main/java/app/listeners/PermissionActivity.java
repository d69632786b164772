package app.listeners;

import android.content.pm.PackageManager;

public abstract class PermissionActivity extends androidx.appcompat.app.AppCompatActivity {
    public void onPermissionGranted(boolean granted) {
    }

    @Override // android.app.Activity
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 52 is handled here; other results reach super only. An interrupted
        // request delivers empty arrays and is ignored.
        if (requestCode != 52 || grantResults.length == 0) {
            return;
        }
        // Only the first entry is read.
        boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        String permission = permissions[0];
        onPermissionGranted(granted);
    }
}
