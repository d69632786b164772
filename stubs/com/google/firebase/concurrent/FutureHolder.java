// Stand-in for a Firebase concurrent holder: future holds the DelegatingScheduledFuture to complete.
package com.google.firebase.concurrent;

public class FutureHolder {
    public Object future;
}
