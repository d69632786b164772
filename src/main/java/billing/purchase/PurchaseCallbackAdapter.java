/*
 * Adapts several callback interfaces onto one object whose meaning depends on which method is
 * called and on the kind. onAvailable passes an event to two callbacks. b merges queried product
 * details into a BillingManager and publishes the prices per product on the main thread. c either
 * deletes event rows by id or records invalid-payload entries through c4.k_2. handleConsumeResult
 * turns a consume result into a success or an error post. Results are always posted to a
 * main-looper Handler, so listeners run on the UI thread whatever thread delivers the billing
 * result.
 */
package billing.purchase;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import app.core.TaskRunnable;

import billing.BillingRunnable;
import billing.BillingManager;
import billing.ProductPriceInfo;
import billing.PurchaseInfo;
import billing.PurchaseRunnable;

import app.provider.Callback;

import j2.i_2;
import j2.k_2;
import j2.l_2;
import j2.m_2;
import j2.n_2;
import j2.o_2;
import j2.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.metrics.p1_2;

public final class PurchaseCallbackAdapter implements d4.b_2, Callback, p_2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public PurchaseCallbackAdapter(Object outer, int i, Object obj) {
        this.kind = i;
        this.owner = outer;
        this.argument = obj;
    }

    @Override
    public final void onAvailable(Object method) {
        // owner and argument must both be Callback instances here. owner is notified before
        // argument.
        Callback method2 = (Callback) this.owner;
        Callback code = (Callback) this.argument;
        method2.onAvailable(method);
        code.onAvailable(method);
    }

    @Override
    public final void b(i_2 code, ArrayList argument) {
        BillingManager _GoogleBillingInfoImpl = (BillingManager) this.owner;
        ka.a_2 method = (ka.a_2) this.argument;
        p1_2.h(_GoogleBillingInfoImpl, "this$0");
        p1_2.h(method, "$done");
        p1_2.h(code, "billingResult");
        int i = code.b;
        // Only response code 0 updates the product map and posts prices. Any other code skips
        // straight to the completion call.
        if (i == 0) {
            new Handler(Looper.getMainLooper()).post(new BillingRunnable(_GoogleBillingInfoImpl, true, i));
            // Details are stored by product id, so a repeated id replaces the earlier entry. The
            // price list below is rebuilt from the whole map, not just this batch.
            Iterator it = argument.iterator();
            while (it.hasNext()) {
                o_2 productDetail = (o_2) it.next();
                Map map = _GoogleBillingInfoImpl.productDetailsMap;
                String productId = productDetail.c;
                p1_2.g(productId, "getProductId(...)");
                map.put(productId, productDetail);
            }
            ArrayList arrayList = new ArrayList();
            for (Map.Entry entry : _GoogleBillingInfoImpl.productDetailsMap.entrySet()) {
                o_2 details = (o_2) entry.getValue();
                Double price = null;
                Object pair = null;
                if (details != null) {
                    String productType = details.d;
                    // One-time products carry a single price; subscriptions list the phases of their first offer.
                    if (productType.hashCode() != 3541555 || !productType.equals("subs")) {
                        Object key2 = entry.getKey();
                        String title = details.e;
                        String description = details.f;
                        k_2 currencyOffer = details.a();
                        String currencyCode = currencyOffer != null ? currencyOffer.c : null;
                        k_2 priceOffer = details.a();
                        String formattedPrice = priceOffer != null ? priceOffer.a : null;
                        k_2 amountOffer = details.a();
                        if (amountOffer != null) {
                            // Prices are in micros and divided by one million, e.g. 1990000
                            // becomes 1.99.
                            price = amountOffer.b / 1E06;
                            pair = price;
                        }
                        List list = p1_2.k(new ProductPriceInfo(title, description, formattedPrice, price, currencyCode, null, null, 3));
                        pair = new ca.c_2(key2, list);
                    } else {
                        Object key = entry.getKey();
                        List list = details.i;
                        Object phases;
                        // If any level is missing (offer list, first offer, pricing phases or
                        // phase list), the entry gets da.l_2.t instead, so the product key is
                        // still published.
                        if (list != null) {
                            Object firstOffer = null;
                            if (p1_2.j(list) >= 0) {
                                firstOffer = list.get(0);
                            }
                            n_2 offerDetails = (n_2) firstOffer;
                            if (offerDetails != null) {
                                m_2 pricingPhases = offerDetails.b;
                                if (pricingPhases != null) {
                                    ArrayList phaseList = pricingPhases.a;
                                    if (phaseList != null) {
                                        ArrayList prices = new ArrayList<>(da.g_2.G(phaseList));
                                        phases = prices;
                                        for (l_2 phase : (ArrayList<l_2>) phaseList) {
                                            // Each pricing phase becomes one ProductPriceInfo with
                                            // its own formatted price, micros price converted the
                                            // same way, currency and the phase's remaining fields.
                                            prices.add(new ProductPriceInfo(details.e, details.f, phase.a,
                                                    Double.valueOf(phase.b / 1E06), phase.c, Integer.valueOf(phase.e),
                                                    phase.d, Integer.valueOf(phase.f)));
                                        }
                                    } else {
                                        phases = da.l_2.t;
                                    }
                                } else {
                                    phases = da.l_2.t;
                                }
                            } else {
                                phases = da.l_2.t;
                            }
                        } else {
                            phases = da.l_2.t;
                        }
                        pair = new ca.c_2(key, phases);
                    }
                }
                // pair stays null only when the map value itself is null, so such products are
                // left out of the published map.
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            Map mutableMap = da.o_2.r(arrayList);
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(_GoogleBillingInfoImpl, 9, mutableMap));
        }
        // The completion callback runs on every response code, after any posting, so callers
        // waiting on it are released even after a failure.
        method.j();
    }

    @Override
    public final Object c() {
        Object ownerValue = this.owner;
        Object argumentValue = this.argument;
        int i = this.kind;
        b4.j_2 method = (b4.j_2) ownerValue;
        Object event = argumentValue;
        switch (i) {
            case 1:
                // Kind 1: argument must be an Iterable of row ids. The statement is built and run
                // only when at least one id is present.
                Iterable<Long> id2 = (Iterable<Long>) event;
                c4.k_2 query = (c4.k_2) method.c;
                query.getClass();
                if (id2.iterator().hasNext()) {
                    String query2 = "DELETE FROM events WHERE _id in " + c4.k_2.g(id2);
                    SQLiteDatabase database = query.a();
                    SQLiteStatement statement = database.compileStatement(query2);
                    statement.execute();
                    statement.close();
                }
                return null;
            default:
                // Other kinds: argument maps keys to Integer counts. A non-Integer value throws
                // ClassCastException. Each count is widened to long and recorded with the
                // INVALID_PAYLOD reason through d on the c4.k_2 held in field i.
                Map map = (Map) event;
                method.getClass();
                Set set2 = map.entrySet();
                Iterator it = set2.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String code = (String) entry.getKey();
                    Object method2 = entry.getValue();
                    z3.c_2 event2 = z3.c_2.INVALID_PAYLOD;
                    long num = ((Integer) method2).intValue();
                    String key = code;
                    b4.i_2 method3 = new b4.i_2(num, key, event2);
                    c4.k_2 method4 = (c4.k_2) method.i;
                    method4.getClass();
                    method4.d(method3);
                }
                return null;
        }
    }

    public final void handleConsumeResult(i_2 code, String argument2) {
        BillingManager _GoogleBillingInfoImpl = (BillingManager) this.owner;
        Purchase purchase = (Purchase) this.argument;
        p1_2.h(_GoogleBillingInfoImpl, "this$0");
        p1_2.h(purchase, "$purchase");
        p1_2.h(code, "billingResult");
        p1_2.h(argument2, "<anonymous parameter 1>");
        // Code 0 posts the converted purchase to PurchaseRunnable. Any other code logs the debug
        // message from code.c and posts the purchase with its response code instead.
        if (code.b == 0) {
            PurchaseInfo purchaseInfo = BillingManager.toPurchaseInfo(purchase);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new PurchaseRunnable(_GoogleBillingInfoImpl, purchaseInfo, false, 0));
            return;
        }
        String message = "Error during consumption attempt -> " + code.c;
        Log.d("GoogleBillingService", "Handling consumables : ".concat(message));
        PurchaseInfo purchaseInfo = BillingManager.toPurchaseInfo(purchase);
        Integer responseCode = code.b;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new androidx.emoji2.text.m_2(_GoogleBillingInfoImpl, purchaseInfo, responseCode, 2));
    }
}
