/*
 * Runs editor steps for the eraser screen. In case 1 it draws the backdrop, shows a blocking
 * progress dialog and hands the import to a TaskRunnable on a new thread; EraserDismissListener
 * then finishes setup when the dialog goes away.
 */
package app.listeners;

import android.app.ProgressDialog;

import app.codec.ImageUtils;
import app.tabs.UndoRedoStep;
import app.task.TaskRunnable;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.EraserBgActivity;

/**
 * What runs depends on action: 0 and any value above 1 queue an UndoRedoStep on the UI thread
 * and then sleep, while 1 starts the import.
 */
public final class EraserBgTask implements Runnable {
    public final EraserBgActivity activity;
    public final int action;

    public EraserBgTask(EraserBgActivity eraserBgActivity, int action) {
        this.action = action;
        this.activity = eraserBgActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EraserBgActivity eraserBgActivity = this.activity;
        switch (this.action) {
            case 0:
                try {
                    // When called off the UI thread, runOnUiThread only queues the step, and the
                    // following 500 ms sleep blocks the calling thread rather than the UI; run on
                    // the UI thread, the sleep would block the UI.
                    eraserBgActivity.runOnUiThread(new UndoRedoStep(5, this));
                    Thread.sleep(500);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // The backdrop is tiled from tbg2 to the screen width and the bottomLimit height
                // before the import begins.
                eraserBgActivity.backgroundCover.setImageBitmap(ImageUtils.createTiledBitmap(eraserBgActivity, R.drawable.tbg2, eraserBgActivity.screenWidth, eraserBgActivity.bottomLimit));
                // importFailed is cleared before the import starts; EraserDismissListener reads it
                // once the dialog is dismissed.
                eraserBgActivity.importFailed = false;
                ProgressDialog progressDialog = ProgressDialog.show(eraserBgActivity, "", eraserBgActivity.getResources().getString(R.string.importing_image), true);
                // Not cancelable, so back presses and outside taps cannot close it; only a dismiss
                // from code reaches EraserDismissListener.
                progressDialog.setCancelable(false);
                new Thread(new TaskRunnable(eraserBgActivity, 28, progressDialog)).start();
                progressDialog.setOnDismissListener(new EraserDismissListener(eraserBgActivity));
                return;
            default:
                try {
                    eraserBgActivity.runOnUiThread(new UndoRedoStep(7, this));
                    Thread.sleep(500);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
