package coroutine.context;

/**
 * Element kind that MERGE_CONTEXTS pulls out and places in the outermost merged position.
 */
public interface ContinuationInterceptor extends ContextElement {
	static int DEFAULT_PRIORITY = 0;
}
