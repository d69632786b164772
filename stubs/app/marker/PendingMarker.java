// Stand-in for Firebase components' no-op deferred handler, kept while no provider has arrived.
package app.marker;

import app.provider.Callback;

public final class PendingMarker implements Callback {
    public final int kind;

    public PendingMarker(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAvailable(Object provider) {
    }
}
