/*
 * Opens the eraser screen for the current image and waits for its result under request code 1024.
 * The bitmap is passed through the static EraserBgActivity.previewBitmap rather than the intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bramerel.background.remover.eraser.activities.EraserBgActivity;
import com.bramerel.background.remover.eraser.activities.RemoveBgActivity;

public final class OpenEraserClickListener implements View.OnClickListener {
    public final RemoveBgActivity activity;

    public OpenEraserClickListener(RemoveBgActivity removeBgActivity) {
        this.activity = removeBgActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        RemoveBgActivity removeBgActivity = this.activity;
        // Must be set before the start, since the eraser screen reads it after its import dialog
        // closes and then recycles it.
        EraserBgActivity.previewBitmap = removeBgActivity.currentBitmap;
        Intent intent = new Intent(removeBgActivity, EraserBgActivity.class);
        intent.putExtra("openFrom", "openBg");
        removeBgActivity.startActivityForResult(intent, 1024);
    }
}
