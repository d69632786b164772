package coroutine.context;

import java.io.Serializable;

import ka.p_2;

import app.metrics.p1_2;

/**
 * Single shared instance; merging code tests for emptiness by identity with INSTANCE, so no other
 * instance should be created.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        p1_2.h(context, "context");
        return context;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        p1_2.h(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        p1_2.h(key, "key");
        return this;
    }

    @Override
    public final Object fold(Object initial, p_2 operation) {
        return initial;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
