// Stand-in for Play services AppSet internals: the IAppSetService proxy around its binder.
package o5;

import android.os.IBinder;

public class d_2 {
    public final IBinder t;

    public d_2(IBinder binder) {
        this.t = binder;
    }
}
