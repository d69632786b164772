// Stands in for Play Billing's BillingClientStateListener: a(result) = setup finished, b() = disconnected.
package j2;

public interface d_2 {
    void a(i_2 result);

    void b();
}
