// Stands in for Play Billing's PurchasesResult (billing-ktx): a query's result and purchases.
package j2;

import java.util.List;

public class r_2 {
    public final i_2 result;
    public final List purchases;

    public r_2(i_2 result, List purchases) {
        this.result = result;
        this.purchases = purchases;
    }
}
