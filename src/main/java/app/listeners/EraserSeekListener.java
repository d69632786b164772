/*
 * Routes one seek bar on the eraser screen to the EraserView held by EraserBgActivity, and the int
 * mode picks what the bar controls. Modes 0 to 2 change the view's offset and mode 3 its brush
 * radius while the thumb is dragged, and each change calls invalidate so it is redrawn. Any other
 * mode acts only on release. It then sets the view's threshold and starts a ThresholdTask, guarded
 * by the view's thresholdRunning flag.
 */
package app.listeners;

import android.widget.SeekBar;

import com.bramerel.background.remover.eraser.activities.EraserBgActivity;
import app.eraser.EraserView;
import eraser.ThresholdTask;

public final class EraserSeekListener
implements SeekBar.OnSeekBarChangeListener {
    /**
     * Set by the creator. Values 0 to 3 act while dragging, and any other value acts on release.
     */
    public final int mode;
    public final EraserBgActivity activity;

    public EraserSeekListener(EraserBgActivity eraserBgActivity, int mode) {
        this.mode = mode;
        this.activity = eraserBgActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EraserBgActivity eraserBgActivity = this.activity;
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {
                EraserView editorView = eraserBgActivity.editorView;
                if (editorView == null) break;
                // Centres the bar at 150: progress 150 gives offset 0, progress 0 gives -150 and
                // progress 300 gives +150.
                editorView.setOffset(progress - 150);
                eraserBgActivity.editorView.invalidate();
                break;
            }
            case 1: {
                EraserView editorView = eraserBgActivity.editorView;
                if (editorView == null) break;
                editorView.setOffset(progress - 150);
                eraserBgActivity.editorView.invalidate();
                break;
            }
            case 2: {
                EraserView editorView = eraserBgActivity.editorView;
                if (editorView == null) break;
                editorView.setOffset(progress - 150);
                eraserBgActivity.editorView.invalidate();
                break;
            }
            case 3: {
                EraserView editorView = eraserBgActivity.editorView;
                if (editorView == null) break;
                // Adds 2 so the radius never drops below 2: progress 0 gives radius 2 and progress
                // 48 gives 50.
                editorView.setRadius(progress + 2);
                eraserBgActivity.editorView.invalidate();
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            default: {
                EraserBgActivity eraserBgActivity = this.activity;
                EraserView editorView = eraserBgActivity.editorView;
                if (editorView == null) return;
                // The threshold is progress plus 10, so progress 0 gives 10 and progress 90 gives
                // 100.
                editorView.setThreshold(seekBar.getProgress() + 10);
                editorView = eraserBgActivity.editorView;
                if (editorView.sourceBitmap == null) return;
                // The flag is set before execute, so a release while it is still set starts no
                // second task.
                if (editorView.thresholdRunning) return;
                editorView.thresholdRunning = true;
                new ThresholdTask(editorView, EraserView.DEFAULT_THRESHOLD, 0).execute(new Void[0]);
                return;
            }
            // Modes 0 to 3 do nothing on release, because their work happens in onProgressChanged.
            case 3: 
            case 2: 
            case 1: 
            case 0: 
        }
    }
}
