// Stands in for Play Billing's PurchasesUpdatedListener.
package j2;

import java.util.List;

public interface s_2 {
    void a(i_2 result, List purchases);
}
