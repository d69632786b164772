// Stand-in for Google data transport's TransportContext: a backend and a priority.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public class TransportContext {
    public final String backendName;
    public final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportContext withPriority(Priority newPriority) {
        return new TransportContext(backendName, newPriority);
    }
}
