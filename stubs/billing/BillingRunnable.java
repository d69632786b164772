// Stands in for the billing wrapper's main-thread report of the store connection (connected or not,
// with the response code); this store has no connection listeners, so it is only logged.
package billing;

import android.util.Log;

public final class BillingRunnable implements Runnable {
    public final BillingManager manager;
    public final boolean connected;
    public final int responseCode;

    public BillingRunnable(BillingManager manager, boolean connected, int responseCode) {
        this.manager = manager;
        this.connected = connected;
        this.responseCode = responseCode;
    }

    @Override
    public void run() {
        Log.d("BillingManager", "Billing connected: " + connected + " (" + responseCode + ")");
    }
}
