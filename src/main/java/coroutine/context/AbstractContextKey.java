package coroutine.context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


/**
 * Context key derived from a base key. It keeps the root of any chain of derived keys and a filter
 * function applied to elements.
 */
public abstract class AbstractContextKey implements ContextKey {
    public final ContextKey topKey;
    public final Function1 filter;

    public AbstractContextKey(ContextKey baseKey, Function1 filter) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.filter = filter;
        // Nested keys share the key they were derived from.
        this.topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }

    /**
     * The filter's result is cast to ContextElement. A filter returning any other non-null type
     * throws ClassCastException.
     */
    public final ContextElement castElement(ContextElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (ContextElement) this.filter.invoke(element);
    }
}
