// Stands in for kotlin.coroutines' internal CombinedContext (library internals kept in coroutine/context): an
// element on top of the rest of a context. FoldAccumulator builds it as (element, left).
package coroutine.context;

import java.io.Serializable;
import kotlin.jvm.functions.Function2;

/**
 * Without equals and hashCode overrides, two contexts holding the same elements compare by
 * identity here, whereas Kotlin's CombinedContext compares them by content.
 */
public final class CombinedContext implements CoroutineContext, Serializable {
    public final ContextElement element;
    public final CoroutineContext left;

    public CombinedContext(ContextElement element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public ContextElement get(ContextKey key) {
        CombinedContext current = this;
        while (true) {
            ContextElement found = current.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(current.left instanceof CombinedContext)) {
                return current.left.get(key);
            }
            current = (CombinedContext) current.left;
        }
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, FoldAccumulator.MERGE_CONTEXTS);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public String toString() {
        return "[" + fold("", FoldAccumulator.ELEMENT_TO_STRING) + "]";
    }
}
