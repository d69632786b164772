// Stands in for a Firebase datatransport type (service stand-in; no job sends events): Event (payload, priority).
package com.google.android.datatransport;

public final class Event {
    public final Object payload;
    public final Priority priority;

    public Event(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
