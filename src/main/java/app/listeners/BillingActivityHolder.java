package app.listeners;

import com.bramerel.background.remover.eraser.activities.BillingActivity;

/**
 * Keeps a reference to a BillingActivity, and the shown code does nothing more with it.
 */
public final class BillingActivityHolder {

    public final BillingActivity activity;

    public BillingActivityHolder(BillingActivity activity) {
        this.activity = activity;
    }

}
