// Stand-in for AppCompat AlertDialog.Builder under its obfuscated name; it builds a real AlertDialog from the collected settings.
package e;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.core.AlertParams;

public class j_2 {
    public final AlertParams v;
    public final int theme;

    public j_2(Context context, int theme) {
        this.v = new AlertParams(context);
        this.theme = theme;
    }

    public Dialog k() {
        AlertDialog.Builder builder = new AlertDialog.Builder(v.context, theme).setTitle(v.title).setCancelable(v.cancelable).setNegativeButton(v.negativeButtonText, v.negativeButtonListener);
        if (v.view != null) {
            builder.setView(v.view);
        } else if (v.viewLayoutResId != 0) {
            builder.setView(v.viewLayoutResId);
        }
        return builder.create();
    }
}
