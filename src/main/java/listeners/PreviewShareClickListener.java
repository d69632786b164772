package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bramerel.background.remover.eraser.activities.PreviewActivity;

import java.io.File;

/**
 * Share button of the preview screen: sends the previewed file ("uriImage" extra) to any app that
 * takes an image, through the app's FileProvider.
 */
public final class PreviewShareClickListener implements View.OnClickListener {

    public final PreviewActivity activity;

    public PreviewShareClickListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onClick(View view) {
        File file = new File(activity.getIntent().getStringExtra("uriImage"));
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
