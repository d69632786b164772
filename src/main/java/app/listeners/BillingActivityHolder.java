package app.listeners;

import com.bramerel.background.remover.eraser.activities.BillingActivity;

import java.util.List;
import java.util.Map;

import app.prefs.PrefsHolder;
import billing.ProductPriceInfo;

/**
 * Purchase listener of a BillingActivity: a bought product turns "isPurchase" on.
 */
public final class BillingActivityHolder {

    public final BillingActivity activity;

    public BillingActivityHolder(BillingActivity activity) {
        this.activity = activity;
    }

    /** The prices are shown by the price listener (TabViewHolder). */
    public final void onPricesUpdated(Map<String, List<ProductPriceInfo>> prices) {
    }

    public final void onProductPurchased(String productId) {
        PrefsHolder.instance.editor.putBoolean("isPurchase", true).apply();
    }

}
