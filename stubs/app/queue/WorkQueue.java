// Stands in for an unidentified Google Play services / ML Kit work queue internal (service stand-in: only the
// members that the kept library code calls; no app job runs them).
package app.queue;

import app.work.WorkItem;

public class WorkQueue {
    public static void process(WorkQueue queue, WorkItem item) {
        item.run();
    }
}

