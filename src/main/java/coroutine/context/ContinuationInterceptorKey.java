package coroutine.context;

/**
 * Single shared key used to look up and strip out an interceptor while merging.
 */
public final class ContinuationInterceptorKey implements ContextKey {

	public static final ContinuationInterceptorKey INSTANCE = new ContinuationInterceptorKey();
}
