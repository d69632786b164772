package coroutine.context;

/**
 * A context entry that is itself a context holding only itself, found by its key.
 */
public interface ContextElement extends CoroutineContext {
	ContextKey getKey();
}
