// Stand-in for a library's serial executor: after each task it starts the next one queued.
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class GuardedTask {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor executor;

    public GuardedTask(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        Runnable next = queue.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
