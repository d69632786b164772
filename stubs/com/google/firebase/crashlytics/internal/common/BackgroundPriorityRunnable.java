// Stand-in for Crashlytics' background-priority runnable: runs the task at background thread priority.
package com.google.firebase.crashlytics.internal.common;

import android.os.Process;

public final class BackgroundPriorityRunnable implements Runnable {
    public final Runnable task;

    public BackgroundPriorityRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
