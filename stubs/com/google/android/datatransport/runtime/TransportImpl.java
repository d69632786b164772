// Stand-in for Google data transport's TransportImpl: transportContext is its transport context.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Event;

public class TransportImpl {
    public TransportContext transportContext;

    // Sends one event; with no backend here, nothing is forwarded.
    public void send(Event event) {
    }
}
