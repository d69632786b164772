/*
 * Reacts to a tap on one of two purchase options on the billing screen. It records the choice on
 * the activity, swaps the selected and unselected icon and background drawables, and at once
 * starts the purchase flow for the matching product through PurchaseHelper.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.billing.PurchaseHelper;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.BillingActivity;

public final class BillingOptionClickListener implements View.OnClickListener {
    public final PurchaseHelper adapter;
    public final BillingActivity activity;
    /**
     * Option index: 0 picks the first product and every other value picks the second.
     */
    public final int index;
    public final LinearLayoutCompat selectedBackground;
    /**
     * selectedIcon and selectedBackground always get the highlighted drawables and the unselected
     * pair the plain ones, so each listener must be built with the tapped option's views in the
     * selected slots.
     */
    public final ImageView selectedIcon;
    public final LinearLayoutCompat unselectedBackground;
    public final ImageView unselectedIcon;

    public BillingOptionClickListener(BillingActivity billingActivity, ImageView imageView, ImageView imageView2, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, PurchaseHelper purchaseHelper, int i) {
        this.index = i;
        this.activity = billingActivity;
        this.selectedIcon = imageView;
        this.unselectedIcon = imageView2;
        this.selectedBackground = linearLayoutCompat;
        this.unselectedBackground = linearLayoutCompat2;
        this.adapter = purchaseHelper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                BillingActivity billingActivity = this.activity;
                ImageView imageView = this.selectedIcon;
                ImageView imageView2 = this.unselectedIcon;
                LinearLayoutCompat linearLayoutCompat = this.selectedBackground;
                LinearLayoutCompat linearLayoutCompat2 = this.unselectedBackground;
                PurchaseHelper purchaseHelper = this.adapter;
                // selectedIndex is written before the purchase call because the product id is read
                // back from it; with index 0 the id is productIds.get(0).
                billingActivity.selectedIndex = 0;
                imageView.setImageResource(R.drawable.ic_billing_selected_icon);
                imageView2.setImageResource(R.drawable.ic_billing_un_selected_icon);
                linearLayoutCompat.setBackground(ContextCompat.getDrawable(billingActivity, R.drawable.ic_billing_selected_bg_icon));
                linearLayoutCompat2.setBackground(ContextCompat.getDrawable(billingActivity, R.drawable.ic_billing_unselected_bg_icon));
                // productIds must hold an entry at selectedIndex, or get throws before any
                // purchase starts.
                purchaseHelper.launchPurchase(billingActivity, (String) billingActivity.productIds.get(billingActivity.selectedIndex));
                return;
            default:
                BillingActivity billingActivity2 = this.activity;
                ImageView imageView3 = this.selectedIcon;
                ImageView imageView4 = this.unselectedIcon;
                LinearLayoutCompat linearLayoutCompat3 = this.selectedBackground;
                LinearLayoutCompat linearLayoutCompat4 = this.unselectedBackground;
                PurchaseHelper purchaseHelper2 = this.adapter;
                // Any index other than 0 lands here and uses productIds.get(1), so an index of 5
                // behaves like 1.
                billingActivity2.selectedIndex = 1;
                imageView3.setImageResource(R.drawable.ic_billing_selected_icon);
                imageView4.setImageResource(R.drawable.ic_billing_un_selected_icon);
                linearLayoutCompat3.setBackground(ContextCompat.getDrawable(billingActivity2, R.drawable.ic_billing_selected_bg_icon));
                linearLayoutCompat4.setBackground(ContextCompat.getDrawable(billingActivity2, R.drawable.ic_billing_unselected_bg_icon));
                purchaseHelper2.launchPurchase(billingActivity2, (String) billingActivity2.productIds.get(billingActivity2.selectedIndex));
                return;
        }
    }
}
