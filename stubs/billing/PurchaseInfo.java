// Stands in for the billing wrapper's purchase info (DataWrappers.PurchaseInfo): the purchase it describes.
package billing;

import com.android.billingclient.api.Purchase;

public class PurchaseInfo {
    public final Purchase purchase;

    public PurchaseInfo(Purchase purchase) {
        this.purchase = purchase;
    }
}
