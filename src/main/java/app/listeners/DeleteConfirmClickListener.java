/*
 * Handles the Yes button of the delete dialog. If the file still exists it is deleted and the
 * share screen is left through onBackPressed. The dialog is dismissed in both cases.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.bramerel.background.remover.eraser.activities.ShareActivity;

import java.io.File;

public final class DeleteConfirmClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final File file;
    public final ShareActivity activity;

    public DeleteConfirmClickListener(ShareActivity shareActivity, File file, Dialog dialog) {
        this.activity = shareActivity;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        File file = this.file;
        // If the file is already gone, nothing is deleted and the share screen stays open.
        if (file.exists()) {
            file.delete();
            activity.onBackPressed();
        }
        dialog.dismiss();
    }
}
