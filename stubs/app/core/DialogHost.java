// Stand-in for the AppCompat dialog that owns an alert controller; it is the real AppCompatDialog.
package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class DialogHost extends AppCompatDialog {
    public DialogHost(Context context) {
        super(context);
    }
}
