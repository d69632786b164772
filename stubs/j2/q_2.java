// Stands in for Play Billing's PurchasesResponseListener (answer to a purchases query).
package j2;

import java.util.List;

public interface q_2 {
    void w(i_2 result, List purchases);
}
