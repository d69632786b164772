/*
 * Runnable posted to the UI thread once background removal ends; it applies the result to
 * RemoveBgActivity's views. Mode 0 reports a failure with a toast, and any other mode shows
 * processedBitmap in shadowView. Both paths dismiss the progress dialog, so it never stays open
 * after either outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;
import app.task.TaskRunnable;

public final class RemoveBgUiTask
implements Runnable {
    public final int mode;
    public final ProgressDialog dialog;
    public final TaskRunnable holder;

    public RemoveBgUiTask(TaskRunnable taskRunnable, ProgressDialog dialog, int mode) {
        this.mode = mode;
        this.holder = taskRunnable;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The dialog is the one RemoveBgResultListener passed in with this task.
        Dialog dialog = this.dialog;
        TaskRunnable taskRunnable = this.holder;
        switch (this.mode) {
            default: {
                RemoveBgActivity removeBgActivity = (RemoveBgActivity)taskRunnable.target;
                // Takes the bitmap that RemoveBgResultListener.onSuccess stored as the one now shown
                // and used.
                removeBgActivity.currentBitmap = removeBgActivity.processedBitmap;
                ((RemoveBgActivity)taskRunnable.target).shadowView.setImageBitmap(removeBgActivity.currentBitmap);
                ((RemoveBgActivity)taskRunnable.target).shadowView.setAdjustViewBounds(true);
                // Dismisses only after the bitmap is set, so the new image is in place when the
                // dialog goes.
                dialog.dismiss();
                return;
            }
            case 0: 
        }
        // Mode 0 falls through to here, the failure path.
        dialog.dismiss();
        Toast.makeText(((RemoveBgActivity)taskRunnable.target).getApplicationContext(), "Try Again..!", Toast.LENGTH_SHORT).show();
    }
}
