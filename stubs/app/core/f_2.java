// Stand-in for AppCompat AlertController.AlertParams under its obfuscated name: the dialog settings a builder collects.
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class f_2 {
    public final Context a;
    public CharSequence d;
    public View o;
    public int n;
    public boolean j = true;
    public CharSequence h;
    public DialogInterface.OnClickListener i;

    public f_2(Context context) {
        this.a = context;
    }
}
