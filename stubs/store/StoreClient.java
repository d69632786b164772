// Stands in for Play Billing's BillingClient. It answers as a store where nothing is bought:
// the connection succeeds, a purchases query answers the owned products (none unless a test adds
// one), no product has details, and a launched purchase answers "item unavailable".
package store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import j2.a_2;
import j2.d_2;
import j2.i_2;
import j2.p_2;
import j2.q_2;
import j2.s_2;

public class StoreClient {
    public static final int OK = 0;
    public static final int ITEM_UNAVAILABLE = 4;

    /** Products this store's account holds; only tests ever add one. */
    public static final List<String> ownedProducts = new ArrayList<>();

    public final Context context;
    public final s_2 purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public StoreClient(Context context, s_2 purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(final d_2 listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.a(new i_2(OK, ""));
            }
        });
    }

    public void queryPurchasesAsync(a_2 params, final q_2 listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.w(new i_2(OK, ""), new ArrayList(ownedProducts));
            }
        });
    }

    public void queryProductDetailsAsync(List<String> productIds, final p_2 listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.b(new i_2(OK, ""), new ArrayList());
            }
        });
    }

    /** No product details were ever answered, so there is nothing to buy. */
    public i_2 launchBillingFlow(Activity activity, String productId) {
        return new i_2(ITEM_UNAVAILABLE, "Product " + productId + " is not available");
    }
}
