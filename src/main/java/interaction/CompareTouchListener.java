package interaction;

import android.view.MotionEvent;
import android.view.View;

import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;

/**
 * Kind 2: while the photo editor's compare button is held, the adjust preview is hidden so the
 * unchanged photo under it shows.
 */
public final class CompareTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public CompareTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PhotoEditorActivity activity = (PhotoEditorActivity) target;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activity.editorView.getGLSurfaceView().setAlpha(0f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.editorView.getGLSurfaceView().setAlpha(1f);
                return true;
            default:
                return true;
        }
    }
}
