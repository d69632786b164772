package app.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import com.bramerel.background.remover.eraser.activities.BillingActivity;

/**
 * Groups a BillingActivity with two labels; all three fields are final and set only in the
 * constructor.
 */
public final class TabViewHolder {

    public final AppCompatTextView firstLabel;
    public final BillingActivity activity;
    public final AppCompatTextView secondLabel;

    public TabViewHolder(BillingActivity billingActivity, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.activity = billingActivity;
        this.firstLabel = appCompatTextView;
        this.secondLabel = appCompatTextView2;
    }
}
