// Stands in for the billing wrapper's service (BillingService / IapConnector internals):
// it holds the product ids, the store client and the purchase and price listeners.
package billing;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import j2.i_2;
import j2.s_2;
import store.StoreClient;

public class BillingManager implements s_2 {
    public final Context context;
    public final List<String> consumableIds;
    public final List<String> nonConsumableIds;
    public final List<String> subscriptionIds;
    public String publicKey;
    public StoreClient client;
    public boolean enabled;
    public final List<Object> purchaseListeners = new ArrayList<>();
    public final List<Object> priceListeners = new ArrayList<>();

    public BillingManager(Context context, List<String> consumableIds, List<String> nonConsumableIds, List<String> subscriptionIds) {
        this.context = context;
        this.consumableIds = consumableIds;
        this.nonConsumableIds = nonConsumableIds;
        this.subscriptionIds = subscriptionIds;
    }

    /** The store here never reports a purchase; a result is only logged. */
    @Override
    public void a(i_2 result, List purchases) {
        Log.d("BillingManager", "Purchases updated: " + result.b);
    }
}
