// Stands in for the billing wrapper's service (BillingService / IapConnector internals):
// it holds the product ids, the store client and the purchase and price listeners.
package billing;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.billingclient.api.Purchase;

import app.listeners.BillingActivityHolder;
import app.listeners.TabViewHolder;
import j2.i_2;
import j2.p_2;
import j2.s_2;
import store.StoreClient;

public class BillingManager implements s_2, p_2 {
    public final Context context;
    public final List<String> consumableIds;
    public final List<String> nonConsumableIds;
    public final List<String> subscriptionIds;
    public String publicKey;
    public StoreClient client;
    public boolean enabled;
    public final List<BillingActivityHolder> purchaseListeners = new ArrayList<>();
    public final List<TabViewHolder> priceListeners = new ArrayList<>();
    // Product details by product id, as the store last answered them.
    public final Map<String, Object> productDetailsMap = new HashMap<>();

    public BillingManager(Context context, List<String> consumableIds, List<String> nonConsumableIds, List<String> subscriptionIds) {
        this.context = context;
        this.consumableIds = consumableIds;
        this.nonConsumableIds = nonConsumableIds;
        this.subscriptionIds = subscriptionIds;
    }

    /** A bought product (code 0) is told to every purchase listener; any other result is only logged. */
    @Override
    public void a(i_2 result, List purchases) {
        Log.d("BillingManager", "Purchases updated: " + result.b);
        if (result.b == StoreClient.OK && purchases != null) {
            for (Object productId : purchases) {
                for (BillingActivityHolder listener : purchaseListeners) {
                    listener.onProductPurchased((String) productId);
                }
            }
        }
    }

    /**
     * Product details answered (code 0): every listener gets the prices by product id. This store
     * answers no details, so the map stays empty.
     */
    @Override
    public void b(i_2 result, ArrayList details) {
        if (result.b != StoreClient.OK) {
            return;
        }
        Map<String, List<ProductPriceInfo>> prices = new HashMap<>();
        for (BillingActivityHolder listener : purchaseListeners) {
            listener.onPricesUpdated(prices);
        }
        for (TabViewHolder listener : priceListeners) {
            listener.onPricesUpdated(prices);
        }
    }

    public static PurchaseInfo toPurchaseInfo(Purchase purchase) {
        return new PurchaseInfo(purchase);
    }
}
