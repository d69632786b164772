// Stands in for Play Billing's ProductDetails.PricingPhase: a = formatted price, b = price in micros,
// c = currency code, d = billing period, e = billing cycle count, f = recurrence mode.
package j2;

public class l_2 {
    public String a;
    public long b;
    public String c;
    public String d;
    public int e;
    public int f;
}
