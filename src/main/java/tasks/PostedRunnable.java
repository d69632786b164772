package tasks;

import android.content.Intent;

import com.bramerel.background.remover.eraser.activities.MainActivity;
import com.bramerel.background.remover.eraser.activities.OnBoardingActivity;
import com.bramerel.background.remover.eraser.activities.PhotoEditorActivity;
import com.bramerel.background.remover.eraser.activities.SplashScreenActivity;

import app.inputlayout.ClearTextEndIconDelegate;
import app.prefs.PrefsHolder;

/**
 * Runnables that share one class; kind picks what run() does with target.
 * 7: the clear-text end icon animates back in after its delegate is torn down.
 * 11: the photo editor shows its canvas again after a panel or image change, laid out anew.
 * 12: the splash hands off to the home screen once onboarding was done, else to onboarding.
 */
public final class PostedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                ((ClearTextEndIconDelegate) target).setClearVisible(true);
                return;
            case 11: {
                PhotoEditorActivity editor = (PhotoEditorActivity) target;
                editor.editorView.setVisibility(android.view.View.VISIBLE);
                editor.editorView.requestLayout();
                return;
            }
            case 12: {
                SplashScreenActivity splash = (SplashScreenActivity) target;
                if (PrefsHolder.instance.getBoolean("onBoardingState")) {
                    splash.startActivity(new Intent(splash, MainActivity.class));
                } else {
                    splash.startActivity(new Intent(splash, OnBoardingActivity.class));
                }
                splash.finish();
                return;
            }
            default:
                return;
        }
    }
}
