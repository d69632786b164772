package coroutine.context;

/**
 * Callback that exposes its context and is resumed with a result object.
 */
public interface Continuation {
	CoroutineContext getContext();

	void resumeWith(Object result);
}
