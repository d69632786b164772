/*
 * Handles completion of an in-app review info request. On success, a no-op token becomes an
 * already-finished task. A real token starts the Play Core dialog wrapper activity with its
 * confirmation intent, and its task completes through a result receiver when the wrapper reports
 * back. Either task then gets the same completion and success callbacks. If the request failed,
 * nothing happens.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.bramerel.background.remover.eraser.activities.MainActivity;

import app.review.ReviewManagerWrapper;
import app.billing.ReviewListener;
import callbacks.ReviewCallback;
import review.ReviewResultReceiver;
import review.ReviewToken;
import review.ReviewTokenImpl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

public final class ReviewFlowListener implements OnCompleteListener {

    public final MainActivity mainActivity;
    public final ReviewManagerWrapper reviewManager;

    public ReviewFlowListener(MainActivity mainActivity, ReviewManagerWrapper reviewManager) {
        this.mainActivity = mainActivity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task requestTask) {
        Activity activity = this.mainActivity;
        // A failed request ends here, with no flow started and no callbacks attached.
        if (requestTask.isSuccessful()) {
            ReviewToken reviewToken = (ReviewToken) requestTask.getResult();
            ReviewTokenImpl reviewTokenImpl = (ReviewTokenImpl) reviewToken;
            Task flowTask;
            // A no-op token completes at once with a null result, so the callbacks below run
            // without any UI being shown.
            if (reviewTokenImpl.isNoOp) {
                flowTask = Tasks.forResult(null);
            } else {
                // Launch the review flow through the Play Core dialog wrapper
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewTokenImpl.pendingIntent);
                // Copies the caller's current system UI visibility flags into the intent for the
                // wrapper activity.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskSource = new TaskCompletionSource();
                // The receiver posts through reviewManager's handler and completes taskSource, so
                // this task finishes only when the wrapper activity reports back.
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, taskSource));
                activity.startActivity(intent);
                flowTask = taskSource.getTask();
            }
            // Listeners added to a task that has already completed still run, so the no-op path
            // reaches all three. The first is posted on the main thread, and the success listener
            // runs only when the flow succeeds.
            ReviewCallback completeCallback = new ReviewCallback(2);
            flowTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completeCallback);
            flowTask.addOnCompleteListener(new ReviewListener());
            flowTask.addOnSuccessListener(new ReviewCallback(3));
        }
    }
}
