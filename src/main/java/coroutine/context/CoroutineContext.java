package coroutine.context;

import kotlin.jvm.functions.Function2;

/**
 * Keyed collection of context elements that can be merged, queried, reduced by key and folded.
 */
public interface CoroutineContext {
	CoroutineContext plus(CoroutineContext context);

	ContextElement get(ContextKey key);

	CoroutineContext minusKey(ContextKey key);

	Object fold(Object initial, Function2 operation);
}
