// Stands in for Play Billing's BillingResult: b is the response code (0 OK, 1 user cancelled,
// 3 billing unavailable, 4 item unavailable), c the debug message.
package j2;

public class i_2 {
    public final int b;
    public final String c;

    public i_2(int b, String c) {
        this.b = b;
        this.c = c;
    }
}
