package app.listeners;

public abstract class PermissionActivity extends androidx.appcompat.app.AppCompatActivity {
    public void onPermissionGranted(boolean z) {
    }

    @Override // android.app.Activity
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 52 is handled here; other results reach super only. An interrupted
        // request delivers empty arrays and is ignored.
        if (i != 52 || iArr.length == 0) {
            return;
        }
        // Only the first entry is read, and 0 means granted.
        boolean granted = iArr[0] == 0;
        String permission = strArr[0];
        onPermissionGranted(granted);
    }
}
