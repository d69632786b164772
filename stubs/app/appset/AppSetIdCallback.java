// Stand-in for Play services AppSet internals: the binder callback that completes the caller's task with the reply.
package app.appset;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class AppSetIdCallback extends Binder {
    public final TaskCompletionSource source;

    public AppSetIdCallback(TaskCompletionSource source) {
        this.source = source;
    }
}
