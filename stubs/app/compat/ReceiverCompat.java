// Stands in for a Google Play services / measurement internal (service stand-in: only the members that the kept
// library code calls; no app job runs them).
package app.compat;

public final class ReceiverCompat {
    public static final Object lock = new Object();

    private ReceiverCompat() {
    }
}

