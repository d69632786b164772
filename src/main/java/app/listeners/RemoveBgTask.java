/*
 * Starts the remove-background import in two steps: action 0 posts a copy with action 1 to
 * shadowView's queue, and any other action starts the import on a new thread behind a
 * non-cancelable progress dialog.
 */
package app.listeners;

import android.app.ProgressDialog;

import app.task.TaskRunnable;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;

public final class RemoveBgTask implements Runnable {
    public final RemoveBgActivity activity;
    public final int action;

    public RemoveBgTask(RemoveBgActivity removeBgActivity, int action) {
        this.action = action;
        this.activity = removeBgActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RemoveBgActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Posting runs the second step later on the UI thread through shadowView's message
                // queue, not inside this call.
                activity.shadowView.post(new RemoveBgTask(activity, 1));
                return;
            default:
                // Clearing importPending before the thread starts means a second run cannot start
                // another import; a null initialBitmap skips the import.
                if (activity.importPending && activity.initialBitmap != null) {
                    activity.importPending = false;
                    ProgressDialog progressDialog = ProgressDialog.show(activity, "", activity.getResources().getString(R.string.importing_image), true);
                    progressDialog.setCancelable(false);
                    new Thread(new TaskRunnable(activity, 29, progressDialog)).start();
                }
                return;
        }
    }
}
