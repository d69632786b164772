/*
 * Receives the outcome of a background-removal task and hands it to the RemoveBgActivity held by a
 * TaskRunnable. A success stores the ProcessResult bitmap in processedBitmap and posts
 * RemoveBgUiTask mode 1 to the UI thread. A failure posts mode 0. In both cases that task closes
 * the progress dialog.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;
import removal.ProcessResult;
import app.task.TaskRunnable;

public final class RemoveBgResultListener
implements OnSuccessListener,
OnFailureListener {
    public final TaskRunnable holder;
    public final ProgressDialog progressDialog;

    public RemoveBgResultListener(TaskRunnable taskRunnable, ProgressDialog progressDialog) {
        this.holder = taskRunnable;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onSuccess(Object result) {
        ProcessResult processResult = (ProcessResult)result;
        TaskRunnable holder = this.holder;
        RemoveBgActivity removeBgActivity = (RemoveBgActivity)holder.target;
        // Stored before posting, so the UI task finds the new bitmap when it runs.
        removeBgActivity.processedBitmap = processResult.bitmap;
        removeBgActivity.runOnUiThread(new RemoveBgUiTask(holder, this.progressDialog, 1));
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception itself is not used; only the failure mode is passed on.
        TaskRunnable holder = this.holder;
        ((RemoveBgActivity)holder.target).runOnUiThread(new RemoveBgUiTask(holder, this.progressDialog, 0));
    }
}
