// Stands in for a Guava-style MoreObjects.ToStringHelper used by a Google Play services internal (stand-in:
// only the members that the kept library code calls).
package app.text;

import app.tabs.ToStringEntry;

public class ToStringBuilder {
    public final String className;
    public final ToStringEntry head;
    public ToStringEntry tail;

    public ToStringBuilder(String className, int kind) {
        this.className = className;
        this.head = new ToStringEntry(kind);
        this.tail = head;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String separator = "";
        for (ToStringEntry entry = head.next; entry != null; entry = entry.next) {
            sb.append(separator).append(entry.value);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}

