// Stands in for the billing wrapper's connector (IapConnector): holder of the manager,
// listener of the store connection and the way a purchase is launched.
package billing;

import android.app.Activity;
import android.util.Log;

import app.billing.PurchaseHelper;
import j2.d_2;
import j2.i_2;
import store.StoreClient;

public class BillingConnector implements d_2, PurchaseHelper {
    public BillingManager manager;

    public BillingConnector() {
    }

    public BillingConnector(BillingManager manager) {
        this.manager = manager;
    }

    public BillingManager getManager() {
        return manager;
    }

    /** Once connected, the prices of the subscription products are asked for. */
    @Override
    public void a(i_2 result) {
        Log.d("BillingConnector", "Billing setup finished: " + result.b);
        if (result.b == StoreClient.OK) {
            manager.client.queryProductDetailsAsync(manager.subscriptionIds, manager);
        }
    }

    @Override
    public void b() {
        Log.d("BillingConnector", "Billing service disconnected");
    }

    @Override
    public void launchPurchase(Activity activity, String productId) {
        i_2 result = manager.client.launchBillingFlow(activity, productId);
        Log.d("BillingConnector", "Purchase not started: " + result.c);
    }
}
