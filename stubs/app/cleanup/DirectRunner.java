// Stands in for ML Kit's direct executor: runs the job on the calling thread.
package app.cleanup;

import java.util.concurrent.Executor;

public enum DirectRunner implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
