package keyboard;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

import observer.LayoutListener;

/**
 * An invisible, full-height popup that resizes with the soft keyboard. After each layout of
 * anchorView (its own view) it tells the listeners how many pixels of the screen the keyboard
 * covers. contentView is the activity content the popup is shown on.
 */
public final class KeyboardPopup extends PopupWindow {

    /**
     * Told the keyboard height in pixels, 0 when it is hidden.
     */
    public interface HeightListener {
        void onKeyboardHeightChanged(int height);
    }

    public final ArrayList<HeightListener> listeners = new ArrayList<>();
    public final Activity activity;
    public final View anchorView;
    public View contentView;

    public KeyboardPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        anchorView = new FrameLayout(activity);
        setContentView(anchorView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        contentView = activity.findViewById(android.R.id.content);
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(4, this));
    }

    public void onLayoutChanged() {
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screen);
        Rect visible = new Rect();
        anchorView.getWindowVisibleDisplayFrame(visible);
        int height = Math.max(0, screen.y - visible.bottom);
        for (HeightListener listener : listeners) {
            listener.onKeyboardHeightChanged(height);
        }
    }
}
