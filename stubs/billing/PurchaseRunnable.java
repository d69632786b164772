// Stands in for the billing wrapper's main-thread report of an owned or restored purchase; the
// purchase stand-in names no product, so it is only logged.
package billing;

import android.util.Log;

public final class PurchaseRunnable implements Runnable {
    public final BillingManager manager;
    public final PurchaseInfo purchaseInfo;
    public final boolean restored;
    public final int kind;

    public PurchaseRunnable(BillingManager manager, PurchaseInfo purchaseInfo, boolean restored, int kind) {
        this.manager = manager;
        this.purchaseInfo = purchaseInfo;
        this.restored = restored;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("BillingManager", (restored ? "Purchase restored: " : "Purchase owned: ") + purchaseInfo.purchase);
    }
}
