// Stands in for Google Play Core's internal listeners on the review-flow task (kind 2 on completion, 3 on success); they only log.
package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class ReviewCallback implements OnCompleteListener, OnSuccessListener {
    public final int kind;

    public ReviewCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Log.d("PlayCore", "Review flow finished");
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("PlayCore", "Review flow succeeded");
    }
}
