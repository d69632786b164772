// Stands in for an ML Kit common internal (service stand-in: only the members that the kept library code calls;
// no app job runs them).
// A phantom reference that runs its action once its referent is collected.
package app.cleanup;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public class CleanupReference extends PhantomReference<Object> {
    public final Set<CleanupReference> owners;
    public final Runnable action;

    public CleanupReference(Object referent, ReferenceQueue<Object> queue, Set<CleanupReference> owners, Runnable action) {
        super(referent, queue);
        this.owners = owners;
        this.action = action;
    }
}

