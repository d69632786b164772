// Stand-in for Play services AppSet internals: the IAppSetService proxy around its binder.
package app.appset;

import android.os.IBinder;

public class AppSetServiceProxy {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder binder) {
        this.remote = binder;
    }
}
