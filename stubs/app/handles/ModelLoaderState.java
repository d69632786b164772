// Stands in for an ML Kit common internal (service stand-in: only the members that the kept library code calls;
// no app job runs them).
package app.handles;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ModelLoaderState {
    public final AtomicInteger refCount = new AtomicInteger();
    public final AtomicBoolean loaded = new AtomicBoolean();

    public void release() {
    }
}

