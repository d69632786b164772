package tracing;

/**
 * Shared tracing hook; reading it has no effect.
 */
public final class TraceHolder {
    public static final TraceHolder instance = new TraceHolder();
}
