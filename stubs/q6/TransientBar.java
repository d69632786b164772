// Stand-in for Material's Snackbar / BaseTransientBottomBar internals that an inlined show() reaches
// (private in Material): the bar's frame in its parent, its duration, its manager callback and the
// callbacks told when it shows or is dismissed.
package q6;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TransientBar {
    public static final int[] styleAttrs = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle
    };
    public final ViewGroup parent;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    public final List<BarCallback> callbacks = new ArrayList<>();

    public final ManagerCallback managerCallback = new ManagerCallback() {
        @Override
        public void show() {
            if (view.getParent() == null) {
                parent.addView(view);
            }
            for (BarCallback callback : callbacks) {
                callback.onShown(TransientBar.this);
            }
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            for (BarCallback callback : callbacks) {
                callback.onDismissed(TransientBar.this, event);
            }
        }
    };

    public TransientBar(Context context, ViewGroup parent, View content, View contentCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
