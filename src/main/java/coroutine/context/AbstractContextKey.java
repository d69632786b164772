package coroutine.context;

import ka.l_2;

import app.metrics.p1_2;

import ta.s_2;

public abstract class AbstractContextKey implements ContextKey {
    public final ContextKey topKey;
    public final l_2 filter;

    public AbstractContextKey(ContextKey baseKey, s_2 filter) {
        p1_2.h(baseKey, "baseKey");
        this.filter = filter;
        // Nested keys share the key they were derived from.
        this.topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }

    /**
     * Passes the element through the filter given to the constructor; a result that is not an
     * element makes the cast throw.
     */
    public final ContextElement castElement(ContextElement element) {
        p1_2.h(element, "element");
        return (ContextElement) this.filter.h(element);
    }
}
