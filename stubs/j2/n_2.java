// Stands in for Play Billing's ProductDetails.SubscriptionOfferDetails: b = its pricing phases.
package j2;

public class n_2 {
    public m_2 b;
}
