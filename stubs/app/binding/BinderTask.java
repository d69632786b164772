// Stands in for Google Play Core's request to a bound Play Store service. There is no service to answer it, so it fails its task.
package app.binding;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.errors.StatusException;

public class BinderTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object request;
    public final int kind;

    public BinderTask(Object owner, TaskCompletionSource source, Object request, int kind) {
        this.owner = owner;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.trySetException(new StatusException(-1, 2));
    }
}
