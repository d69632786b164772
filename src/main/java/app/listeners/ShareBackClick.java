/*
 * Click handler that sends a tap to ShareActivity.onBackPressed, so it acts like the system back
 * action.
 */
package app.listeners;

import android.view.View;

import com.bramerel.background.remover.eraser.activities.ShareActivity;

public final class ShareBackClick
implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareBackClick(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
