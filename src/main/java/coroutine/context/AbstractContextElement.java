package coroutine.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;


/**
 * Base for a context element that is also a one-element context. It matches only its own key in
 * get and minusKey, and fold applies the operation once to itself.
 */
public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding the empty context returns this element unchanged. Otherwise the other context is
        // folded onto this element with MERGE_CONTEXTS, so an element of it with the same key
        // replaces this one.
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, FoldAccumulator.MERGE_CONTEXTS);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return key.equals(contextKey) ? this : null;
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return key.equals(contextKey) ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
