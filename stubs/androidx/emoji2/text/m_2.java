// Stands in, under an obfuscated name, for the billing wrapper's main-thread report of a failed
// purchase step (the purchase and its response code); it is only logged.
package androidx.emoji2.text;

import android.util.Log;

public final class m_2 implements Runnable {
    public final Object manager;
    public final Object purchaseInfo;
    public final Integer responseCode;
    public final int kind;

    public m_2(Object manager, Object purchaseInfo, Integer responseCode, int kind) {
        this.manager = manager;
        this.purchaseInfo = purchaseInfo;
        this.responseCode = responseCode;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("BillingManager", "Purchase error " + responseCode);
    }
}
