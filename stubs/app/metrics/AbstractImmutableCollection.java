// Stands in for Guava's ImmutableCollection (library internals kept in app/metrics; Guava is not on the class
// path): a collection whose mutators throw.
package app.metrics;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractImmutableCollection extends AbstractCollection {
    // Copies the elements into the array from index 0 and returns how many there are.
    public int copyInto(Object[] array) {
        int i = 0;
        for (Object element : this) {
            array[i++] = element;
        }
        return i;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
