/*
 * Click handler that forwards each tap, with its View, to ShareActivity.onClick, so the activity
 * decides what the click means.
 */
package app.listeners;

import android.view.View;

import com.bramerel.background.remover.eraser.activities.ShareActivity;

public final class ShareClickListener
implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClick(view);
    }
}
