/*
 * Gives immutable sets the standard Set equality and hash, computed from size(), containsAll and
 * the iterator.
 */
package app.metrics;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends AbstractImmutableCollection implements Set {
    public transient ImmutableList list;

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object != this) {
            if (object == this || object instanceof Set) {
                int n;
                Set set = (Set)object;
                try {
                    // Equal sizes plus containment of every element of the other set are enough
                    // for equality. A NullPointerException or ClassCastException thrown during the
                    // check counts as not equal.
                    n = this.size();
                    if (n != set.size()) return false;
                    if (!this.containsAll(set)) return false;
                    return bl;
                }
                catch (NullPointerException unused) {
                }
                catch (ClassCastException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            Object object = iterator.next();
            // Null elements add 0, and summing makes the hash independent of order; e.g. Integers
            // 1 and 2 give 3.
            n += object != null ? object.hashCode() : 0;
        }
        return n;
    }
}
