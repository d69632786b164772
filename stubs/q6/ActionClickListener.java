// Stand-in for Material's Snackbar action click wrapper: runs the action, then dismisses the bar.
package q6;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final TransientBar bar;
    public final int kind;
    public final View.OnClickListener listener;

    public ActionClickListener(TransientBar bar, int kind, View.OnClickListener listener) {
        this.bar = bar;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        BarManager manager = BarManager.getInstance();
        synchronized (manager.lock) {
            // Only a current bar is dismissed; Material's manager also cancels a queued one.
            if (manager.isCurrent(bar.managerCallback)) {
                manager.cancelRecord(manager.currentRecord, 1);
            }
        }
    }
}
