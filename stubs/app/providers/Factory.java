// Stands in for a Firebase datatransport provider (service stand-in): makes a transport from the factory; kind 4
// is the JSON transport, 5 the protobuf one.
package app.providers;

public final class Factory {
    public final com.google.android.datatransport.runtime.TransportFactoryImpl factory;
    public final int kind;

    public Factory(com.google.android.datatransport.runtime.TransportFactoryImpl factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    public Object get() {
        return factory.getTransport();
    }
}
