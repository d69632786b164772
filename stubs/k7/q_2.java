// Stands in for Firebase components' Lazy (service stand-in): asks the factory once, on the first get().
package k7;

import app.providers.Factory;

public final class q_2 {
    private final Factory factory;
    private Object value;

    public q_2(Factory factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
