// Stands in for the billing wrapper's purchase entry point (IapConnector.subscribe).
package app.billing;

import android.app.Activity;

public interface PurchaseHelper {
    void launchPurchase(Activity activity, String productId);
}
