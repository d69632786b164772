// Stand-in for Crashlytics' background-priority runnable: runs the task at background thread priority.
package q7;

import android.os.Process;

public final class t_2 implements Runnable {
    public final Runnable task;

    public t_2(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
