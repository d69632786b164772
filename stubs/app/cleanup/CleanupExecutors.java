// Stands in for ML Kit's shared background executor.
package app.cleanup;

import java.util.concurrent.Executor;

public final class CleanupExecutors {
    public static final Executor defaultExecutor = DirectRunner.INSTANCE;
}
