// Stands in for Google Play Core's update-info request. There is no Play Store service to answer it, so it fails its task.
package app.updateclient;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.errors.StatusException;

public class RemoteTask implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object request;

    public RemoteTask(Object owner, TaskCompletionSource source, Object request, Object next) {
        this.owner = owner;
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        source.trySetException(new StatusException(-9, 1));
    }
}
