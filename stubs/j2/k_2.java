// Stands in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: a = formatted price,
// b = price in micros, c = currency code.
package j2;

public class k_2 {
    public String a;
    public long b;
    public String c;
}
