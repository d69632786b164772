// Stands in for an internal continuation listener of the Google Play services Tasks API: it runs
// a continuation on the finished task and completes its own result with the outcome.
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ChainedTask implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Continuation continuation;
    public final TaskCompletionSource result;

    public ChainedTask(Continuation continuation, TaskCompletionSource result) {
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        result.trySetResult(value);
    }

    @Override
    public void onFailure(Exception e) {
        result.trySetException(e);
    }

    @Override
    public void onCanceled() {
        result.trySetException(new java.util.concurrent.CancellationException());
    }
}
