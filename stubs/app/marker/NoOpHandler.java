// Stand-in for Firebase components' no-op deferred handler, kept while no provider has arrived.
package app.marker;

import app.provider.Callback;

public final class NoOpHandler implements Callback {
    public final int kind;

    public NoOpHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAvailable(Object provider) {
    }
}
