// Stands in for a Firebase datatransport type (service stand-in; no job sends events): TransportFactory for one
// destination.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.cct.CCTDestination;

public final class TransportFactoryImpl {
    public final CCTDestination destination;

    public TransportFactoryImpl(CCTDestination destination) {
        this.destination = destination;
    }

    public TransportImpl getTransport() {
        return new TransportImpl();
    }
}
