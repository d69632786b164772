package app.billing;

import j2.i_2;

import app.codec.p_2;

public final class SubscriptionCheckListener implements j2.d_2 {
    public final p_2 billingClient;

    public SubscriptionCheckListener(j2.c_2 client) {
        this.billingClient = client;
    }

    // Once setup succeeds, queries the purchased subscriptions.
    @Override
    public final void a(i_2 result) {
        // Result code 0 is success; any other code skips the purchase query entirely.
        if (result.b == 0) {
            j2.a_2 params = new j2.a_2();
            // "subs" limits the query to subscription purchases.
            params.a = "subs";
            p_2 client = this.billingClient;
            client.d(params, (new m0.d_2(15, client)));
        }

    }

    /**
     * Disconnection is ignored, and no reconnect is attempted here.
     */
    @Override
    public final void b() {
    }
}
