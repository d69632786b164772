/*
 * Shows the prices of the billing screen's two products in two labels, matching each label by
 * position to productIds.
 */
package app.listeners;

import androidx.appcompat.widget.AppCompatTextView;

import com.bramerel.background.remover.eraser.R;
import com.bramerel.background.remover.eraser.activities.BillingActivity;

import java.util.List;
import java.util.Map;

import billing.ProductPriceInfo;

public final class TabViewHolder {

    public final AppCompatTextView firstLabel;
    public final BillingActivity activity;
    public final AppCompatTextView secondLabel;

    public TabViewHolder(BillingActivity billingActivity, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.activity = billingActivity;
        this.firstLabel = appCompatTextView;
        this.secondLabel = appCompatTextView2;
    }

    /** Price listener: each label shows the first price of its product, or no_price. */
    public final void onPricesUpdated(Map<String, List<ProductPriceInfo>> prices) {
        // productIds needs at least two entries. A product missing from the map shows no_price,
        // while a present list must be non-empty because only its first price is read; for
        // example, a map holding only the first id fills the first label and shows no_price in the
        // second.
        List<ProductPriceInfo> first = prices.get(activity.productIds.get(0));
        firstLabel.setText(first != null ? first.get(0).formattedPrice : activity.getString(R.string.no_price));
        List<ProductPriceInfo> second = prices.get(activity.productIds.get(1));
        secondLabel.setText(second != null ? second.get(0).formattedPrice : activity.getString(R.string.no_price));
    }
}
