package coroutine.context;

import ka.p_2;

public interface CoroutineContext {
	CoroutineContext plus(CoroutineContext context);

	ContextElement get(ContextKey key);

	CoroutineContext minusKey(ContextKey key);

	/**
	 * Folds over every element starting from initial; the empty context returns initial unchanged.
	 */
	Object fold(Object initial, p_2 operation);
}
