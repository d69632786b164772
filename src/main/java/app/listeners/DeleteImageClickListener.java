/*
 * Deletes the previewed image file named by the activity's "uriImage" extra, shows a toast, and
 * closes the preview with RESULT_OK.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.PreviewActivity;

import java.io.File;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public DeleteImageClickListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PreviewActivity previewActivity = this.activity;
        // The extra is used as a file-system path, not parsed as a URI; if it is missing, the File
        // constructor throws NullPointerException.
        new File(previewActivity.getIntent().getStringExtra("uriImage")).delete();
        Toast.makeText(previewActivity, previewActivity.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
        // Result is RESULT_OK, and the activity closes so the caller gets it.
        previewActivity.setResult(Activity.RESULT_OK, new Intent());
        previewActivity.finish();
    }
}
