// Stand-in for Play services AppSet internals: the binder callback that completes the caller's task with the reply.
package o5;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g_2 extends Binder {
    public final TaskCompletionSource source;

    public g_2(TaskCompletionSource source) {
        this.source = source;
    }
}
