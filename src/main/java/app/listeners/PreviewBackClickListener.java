/*
 * Click handler that sends any click to the preview activity's onBackPressed, so the button acts
 * like the Back key.
 */
package app.listeners;

import android.view.View;

import com.bramerel.background.remover.eraser.activities.PreviewActivity;

public final class PreviewBackClickListener implements View.OnClickListener {

    public final PreviewActivity activity;

    public PreviewBackClickListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
