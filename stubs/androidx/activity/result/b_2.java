// Stand-in for androidx.activity ActivityResult (not in activity 1.1.0): result code and data.
package androidx.activity.result;

import android.content.Intent;

public final class b_2 {
    public final int t;
    public final Intent u;

    public b_2(int resultCode, Intent data) {
        this.t = resultCode;
        this.u = data;
    }
}
