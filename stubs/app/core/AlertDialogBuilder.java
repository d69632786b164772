// Stand-in for AppCompat AlertDialog.Builder; it builds a real AlertDialog from the collected settings.
package app.core;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogBuilder {
    public final AlertParams params;
    public final int theme;

    public AlertDialogBuilder(Context context, int theme) {
        this.params = new AlertParams(context);
        this.theme = theme;
    }

    public Dialog create() {
        // Sets only the title, cancelable flag, negative button and view; AppCompat's builder also
        // applies message and other buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context, theme).setTitle(params.title).setCancelable(params.cancelable).setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        if (params.view != null) {
            builder.setView(params.view);
        } else if (params.viewLayoutResId != 0) {
            builder.setView(params.viewLayoutResId);
        }
        return builder.create();
    }
}
