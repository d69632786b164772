// Stand-in for Firebase components' empty provider, the delegate until the real one is provided.
package app.lazy;

import app.provider.Supplier;

public final class EmptyProvider implements Supplier {
    public final int kind;

    public EmptyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
