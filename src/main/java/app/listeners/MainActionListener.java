/*
 * Gathers three MainActivity callbacks in one class: a task success result carrying UpdateInfo,
 * Dexter permission-request errors, and toolbar menu clicks. The update result decides whether to
 * start the activity's update flow. Errors show a short toast, and menu items open the settings or
 * billing screens. Only the error handler reads the mode field.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.BillingActivity;
import com.bramerel.background.remover.eraser.activities.MainActivity;
import com.bramerel.background.remover.eraser.activities.SettingsActivity;
import androidx.appcompat.widget.Toolbar;
import app.update.UpdateOptions;
import app.update.UpdateInfo;

public final class MainActionListener
implements OnSuccessListener,
Toolbar.OnMenuItemClickListener,
PermissionRequestErrorListener {
    public final int mode;
    public final MainActivity activity;

    public MainActionListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the attached task yields an UpdateInfo; any other result type throws
        // ClassCastException.
        UpdateInfo updateInfo = (UpdateInfo)result;
        MainActivity mainActivity = this.activity;
        // Status 2 starts the update flow only if the result matches the default options. Status
        // 3 starts it without that check, and any other status does nothing.
        if (updateInfo.status == 2 && updateInfo.matches(UpdateOptions.defaultConfig()) != null) {
            mainActivity.startUpdateFlow(updateInfo);
            return;
        }
        if (updateInfo.status == 3) {
            mainActivity.startUpdateFlow(updateInfo);
        }
    }

    @Override
    public final void onError(DexterError dexterError) {
        // Mode 2 shows the toast with the application context; other modes use the activity
        // itself.
        Context context = this.activity;
        switch (this.mode) {
            default: {
                Toast.makeText(context, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: 
        }
        Toast.makeText(context.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        if (menuItem.getItemId() == R.id.setting) {
            mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
            // MainActivity is closed after opening settings, while the purchase item leaves it on
            // the back stack.
            mainActivity.finish();
        } else if (menuItem.getItemId() == R.id.purchase) {
            mainActivity.startActivity(new Intent(mainActivity, BillingActivity.class));
        }
        // Returns false for every item, including the two handled ones, so the click is reported
        // as not consumed.
        return false;
    }
}
