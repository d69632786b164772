// Stands in for Guava's UnmodifiableListIterator (library internals kept in app/metrics): a list iterator whose
// mutators throw.
package base;

import java.util.ListIterator;

public abstract class ListIteratorBase implements ListIterator {
    public final int kind;

    public ListIteratorBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
