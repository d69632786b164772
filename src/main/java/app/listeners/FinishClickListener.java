/*
 * Closes the remove-background screen on click; no result is set here, so the caller gets whatever
 * result the activity already holds.
 */
package app.listeners;

import android.view.View;

import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final RemoveBgActivity activity;

    public FinishClickListener(RemoveBgActivity removeBgActivity) {
        this.activity = removeBgActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
