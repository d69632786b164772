// Stands in for the Google Play services Tasks API (com.google.android.gms.tasks).
package com.google.android.gms.tasks;

/** Tells a running job whether its {@link CancellationTokenSource} has been cancelled. */
public class CancellationToken {
    volatile boolean cancelled;

    public boolean isCancellationRequested() {
        return cancelled;
    }
}
