package coroutine.context;

/**
 * Identifies one kind of context element; contexts hold at most one element per key.
 */
public interface ContextKey {
}
