// Stands in for Google Play Core: drops a finished request's task source from its binder.
package app.task;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.binding.ServiceBinder;

public class TaskRemovalListener implements OnCompleteListener {
    public final ServiceBinder binder;
    public final TaskCompletionSource source;
    public final int kind;

    public TaskRemovalListener(ServiceBinder binder, TaskCompletionSource source, int kind) {
        this.binder = binder;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (binder.lock) {
            binder.pendingSources.remove(source);
        }
    }
}
