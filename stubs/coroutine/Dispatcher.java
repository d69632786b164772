/*
 * Stand-in for kotlinx.coroutines' CoroutineDispatcher, as RenderTask's queue worker (flag 2) uses it.
 */
package coroutine;

import concurrent.TaskQueue;

public abstract class Dispatcher {
    public abstract boolean isDispatchNeeded();

    public abstract void dispatch(TaskQueue queue, Runnable task);
}
