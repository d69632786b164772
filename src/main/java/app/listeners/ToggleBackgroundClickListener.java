package app.listeners;

import android.view.View;

import app.codec.ImageUtils;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.EraserBgActivity;

public final class ToggleBackgroundClickListener implements View.OnClickListener {
    public final EraserBgActivity activity;

    public ToggleBackgroundClickListener(EraserBgActivity eraserBgActivity) {
        this.activity = eraserBgActivity;
    }

    /**
     * The static backdropMode toggles between 1 and 2 and picks the backdrop tile: 1 switches to
     * tbg1 and sets 2, and 2 switches to tbg2 and sets 1. Any other value does nothing. The value
     * is shared by every instance of the activity.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EraserBgActivity eraserBgActivity = this.activity;
        eraserBgActivity.getClass();
        int current = EraserBgActivity.backdropMode;
        if (current == 1) {
            EraserBgActivity.backdropMode = 2;
            eraserBgActivity.backgroundCover.setImageBitmap(null);
            eraserBgActivity.backgroundCover.setImageBitmap(ImageUtils.createTiledBitmap(eraserBgActivity, R.drawable.tbg1, eraserBgActivity.screenWidth, eraserBgActivity.bottomLimit));
            ImageUtils.applyCircleMask(eraserBgActivity, R.drawable.tbg1);
        } else if (current != 2) {
        } else {
            EraserBgActivity.backdropMode = 1;
            eraserBgActivity.backgroundCover.setImageBitmap(null);
            eraserBgActivity.backgroundCover.setImageBitmap(ImageUtils.createTiledBitmap(eraserBgActivity, R.drawable.tbg2, eraserBgActivity.screenWidth, eraserBgActivity.bottomLimit));
            ImageUtils.applyCircleMask(eraserBgActivity, R.drawable.tbg2);
        }
    }
}
