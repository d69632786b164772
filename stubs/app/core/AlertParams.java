// Stand-in for AppCompat AlertController.AlertParams: the dialog settings a builder collects.
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Lacks AppCompat's message and positive or neutral button settings.
 */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public View view;
    public int viewLayoutResId;
    public boolean cancelable = true;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
