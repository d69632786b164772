// Stand-in for AppCompat AlertDialog.Builder under its obfuscated name; it builds a real AlertDialog from the collected settings.
package e;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.core.f_2;

public class j_2 {
    public final f_2 v;
    public final int theme;

    public j_2(Context context, int theme) {
        this.v = new f_2(context);
        this.theme = theme;
    }

    public Dialog k() {
        AlertDialog.Builder builder = new AlertDialog.Builder(v.a, theme).setTitle(v.d).setCancelable(v.j).setNegativeButton(v.h, v.i);
        if (v.o != null) {
            builder.setView(v.o);
        } else if (v.n != 0) {
            builder.setView(v.n);
        }
        return builder.create();
    }
}
