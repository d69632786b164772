/*
 * Maps a small integer kind to one of four executor qualifiers, looks up the Executor bound under
 * that qualifier in the container and wraps it in a new ExecutorDispatcher. The four shared
 * constants cover kinds 0 to 3, and create forwards every kind to createDispatcher, which does the
 * lookup.
 */
package app.dispatch;

import di.Container;
import lazy.InstanceFactory;
import lazy.QualifiedKey;
import qualifiers.BlockingExecutor;
import qualifiers.IoExecutor;
import qualifiers.LightweightExecutor;
import qualifiers.UnboundedExecutor;
import scheduling.ExecutorDispatcher;

import java.util.concurrent.Executor;

/**
 * Builds an {@link ExecutorDispatcher} around the executor that the container holds under
 * the qualifier selected by {@link #kind}.
 */
public final class ExecutorFactory implements InstanceFactory {

    public static final ExecutorFactory LIGHTWEIGHT = new ExecutorFactory(0);

    public static final ExecutorFactory BLOCKING = new ExecutorFactory(1);

    public static final ExecutorFactory UNBOUNDED = new ExecutorFactory(2);

    public static final ExecutorFactory IO = new ExecutorFactory(3);

    /**
     * Kind 0 is lightweight, 1 blocking and 2 unbounded; 3 and any other value, negatives
     * included, fall through to the IO qualifier.
     */
    public final int kind;

    public ExecutorFactory(final int kind) {
        this.kind = kind;
    }

    /**
     * Nothing is cached: each call does a fresh container lookup and returns a new dispatcher, and
     * a binding that is not an Executor fails here with a ClassCastException.
     */
    public final ExecutorDispatcher createDispatcher(final Container c) {
        return switch (kind) {
            case 0 -> new ExecutorDispatcher(
                    (Executor) c.get(new QualifiedKey(
                            LightweightExecutor.class,
                            Executor.class)));
            case 1 -> new ExecutorDispatcher(
                    (Executor) c.get(new QualifiedKey(
                            BlockingExecutor.class,
                            Executor.class)));
            case 2 -> new ExecutorDispatcher(
                    (Executor) c.get(new QualifiedKey(
                            UnboundedExecutor.class,
                            Executor.class)));
            default -> new ExecutorDispatcher(
                    (Executor) c.get(new QualifiedKey(
                            IoExecutor.class,
                            Executor.class)));
        };
    }

    @Override
    public final Object create(final Container c) {
        return switch (kind) {
            case 0 -> createDispatcher(c);
            case 1 -> createDispatcher(c);
            case 2 -> createDispatcher(c);
            default -> createDispatcher(c);
        };
    }
}
