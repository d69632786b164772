package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Kind 1: "discard" in the photo editor's exit dialog closes the dialog and the screen.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Activity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
