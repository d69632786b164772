// Stands in for an internal listener entry of the Google Play services Tasks API: it holds a
// listener and the executor to call it on, and its owner doubles as the lock for the delivery.
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public class ListenerEntry implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Executor executor;
    public final Object owner;
    public Object listener;

    public ListenerEntry(Executor executor, Object listener) {
        this.executor = executor;
        this.owner = listener;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onCanceled() {
    }
}
