// Stands in for an ML Kit common internal (service stand-in: only the members that the kept library code calls;
// no app job runs them).
package app.common;

import java.util.HashMap;
import java.util.Map;

public final class TaskCache {
    public static final Map<Object, Object> entries = new HashMap<>();

    private TaskCache() {
    }
}

