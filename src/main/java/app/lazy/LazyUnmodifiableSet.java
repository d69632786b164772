/*
 * Resolves a set of suppliers into one set of their values on the first get call, using
 * double-checked locking on the volatile resolvedSet, and from then on hands out read-only views
 * of that same set.
 */
package app.lazy;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.provider.Supplier;

public final class LazyUnmodifiableSet implements Supplier {
    /**
     * Suppliers whose values fill the set; it is set to null once read, so it is consumed a single
     * time.
     */
    public volatile Set pendingSuppliers;
    public volatile Set resolvedSet;

    @Override // app.provider.Supplier
    public final Object get() {
        Set set = this.resolvedSet;
        if (set == null) {
            synchronized (this) {
                Set resolved = this.resolvedSet;
                if (resolved == null) {
                    resolved = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (Supplier supplier : (Set<Supplier>) this.pendingSuppliers) {
                            resolved.add(supplier.get());
                        }
                        this.pendingSuppliers = null;
                    }
                    // Published only once full, so a caller that skips the lock never sees it
                    // half-filled.
                    this.resolvedSet = resolved;
                }
            }
        }
        // Each call wraps the shared set in a new read-only view and does not copy it.
        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
