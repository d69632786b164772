// Stands in for Play Billing's QueryPurchasesParams: a is the product type ("subs" or "inapp").
package j2;

public class a_2 {
    public String a;
}
