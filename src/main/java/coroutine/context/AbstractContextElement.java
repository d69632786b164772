package coroutine.context;

import ka.p_2;

import app.codec.g0_2;

import app.metrics.p1_2;

/**
 * An element acts as a context that holds only itself.
 */
public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        p1_2.h(context, "context");
        return k5.a_2.F(this, context);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return g0_2.e(this, contextKey);
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return g0_2.h(this, contextKey);
    }

    /**
     * Folding applies the operation exactly once, to the initial value and this element.
     */
    @Override
    public final Object fold(Object initial, p_2 operation) {
        return operation.g(initial, this);
    }
}
