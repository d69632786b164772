/*
 * Reacts to a billing-client setup result. On code 0 it asks the stored StoreClient for purchases
 * of product type "subs" asynchronously; b() does nothing.
 */
package app.billing;

import j2.i_2;

import store.StoreClient;

public final class SubscriptionCheckListener implements j2.d_2 {
    public final StoreClient billingClient;

    public SubscriptionCheckListener(StoreClient client) {
        this.billingClient = client;
    }

    // Once setup succeeds, queries the purchased subscriptions.
    @Override
    public final void a(i_2 result) {
        // Only result code 0 starts the query; any other code ends the callback without a request.
        if (result.b == 0) {
            j2.a_2 params = new j2.a_2();
            // Type "subs" limits the query to subscription purchases.
            params.a = "subs";
            StoreClient client = this.billingClient;
            client.queryPurchasesAsync(params, (new m0.d_2(15, client)));
        }

    }

    @Override
    public final void b() {
    }
}
