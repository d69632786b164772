package listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bramerel.background.remover.eraser.activities.ShareActivity;

import java.io.File;

/**
 * Runs once the saved image has been scanned: sends it to the one app (package name) the user
 * picked on the share screen. Without a media-store uri from the scan, the file goes through the
 * app's FileProvider.
 */
public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final ShareActivity activity;
    public final String packageName;

    public ShareScanListener(ShareActivity shareActivity, String packageName) {
        this.activity = shareActivity;
        this.packageName = packageName;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        if (uri == null) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
