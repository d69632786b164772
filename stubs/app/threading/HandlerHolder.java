// Stand-in for androidx.arch.core DefaultTaskExecutor: the lock and the lazily made main-thread handler.
package app.threading;

import android.os.Handler;
import android.os.Looper;

public class HandlerHolder {
    public final Object lock = new Object();
    public volatile Handler handler;

    public static Handler createHandler(Looper looper) {
        return new Handler(looper);
    }
}
