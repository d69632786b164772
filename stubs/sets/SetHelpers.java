// Stands in for Guava's Sets.removeAllImpl (library internals kept in app/metrics): removes every element of the
// collection from the set and tells whether the set changed.
package sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetHelpers {
    private SetHelpers() {
    }

    public static boolean removeAllImpl(Set set, Collection collection) {
        boolean changed = false;
        if (collection.size() > set.size()) {
            for (Iterator it = set.iterator(); it.hasNext(); ) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
        } else {
            for (Object element : collection) {
                changed |= set.remove(element);
            }
        }
        return changed;
    }
}
