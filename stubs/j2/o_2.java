// Stands in for Play Billing's ProductDetails: c = product id, d = product type ("subs" or "inapp"),
// e = title, f = description, i = subscription offers, a() = the one-time offer.
package j2;

import java.util.List;

public class o_2 {
    public String c;
    public String d;
    public String e;
    public String f;
    public List i;
    public k_2 oneTimeOffer;

    public k_2 a() {
        return oneTimeOffer;
    }
}
