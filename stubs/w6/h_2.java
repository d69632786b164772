// Stand-in for a Play services component built from the application context.
package w6;

import android.content.Context;

public final class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }
}
