/*
 * Stand-in for kotlinx.coroutines' LimitedDispatcher task queue, as RenderTask's queue worker
 * (flag 2) drains it.
 */
package concurrent;

import java.util.concurrent.ConcurrentLinkedQueue;

import coroutine.Dispatcher;

public class TaskQueue {
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public Dispatcher dispatcher;

    public Runnable pollTask() {
        return tasks.poll();
    }
}
