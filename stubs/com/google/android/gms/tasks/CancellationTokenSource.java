// Stands in for the Google Play services Tasks API (com.google.android.gms.tasks).
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
        token.cancelled = true;
    }
}
