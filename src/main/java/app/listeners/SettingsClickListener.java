/*
 * Handles the settings screen buttons, and the int mode picks the action. Mode 0 goes back, 1
 * opens BillingActivity, 2 opens an email chooser, 3 opens the store listing and 4 shares the
 * store link as text. Any other value opens a fixed web address. Modes 2 to 4 catch
 * ActivityNotFoundException and show a toast instead.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.BillingActivity;
import com.bramerel.background.remover.eraser.activities.SettingsActivity;

public final class SettingsClickListener
implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.mode) {
            default: {
                // Sends ACTION_VIEW for a fixed web address, so the system chooses which app opens
                // it.
                settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID/edit?pli=1")));
                return;
            }
            case 3: {
                try {
                    // Opens the listing through ACTION_VIEW; if no app can handle it, the toast is
                    // shown instead.
                    settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.bramerel.background.remover.eraser&hl=en&gl=ES")));
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    Toast.makeText(settingsActivity, "Unable to open Play Store.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                // SENDTO with a mailto URI narrows the chooser to apps that handle email.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@studio.example"));
                // The subject is the app name from resources followed by " - Help", so it follows
                // the localised name.
                intent.putExtra("android.intent.extra.SUBJECT", settingsActivity.getString(R.string.app_name) + " - Help");
                intent.putExtra("android.intent.extra.TEXT", "Please visit our website: https://www.studio.example");
                try {
                    settingsActivity.startActivity(Intent.createChooser(intent, "Send Email"));
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    Toast.makeText(settingsActivity, "No email clients installed.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                settingsActivity.startActivity(new Intent(settingsActivity, BillingActivity.class));
                return;
            }
            case 4: {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.bramerel.background.remover.eraser&hl=en&gl=ES");
                try {
                    // createChooser always shows the picker, even when a default sharing app is
                    // set.
                    settingsActivity.startActivity(Intent.createChooser(intent, "Share via"));
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    Toast.makeText(settingsActivity, "No sharing clients installed.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Mode 0 falls through to the back action below.
            case 0: 
        }
        settingsActivity.onBackPressed();
    }
}
