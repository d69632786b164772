/*
 * A read-only, random-access List whose mutators all throw UnsupportedOperationException. Queries
 * are built on the subclass's size() and get(int): search, equality and hashing walk indices
 * through get, and iterators come from listIterator(int), which returns one shared iterator for
 * any empty list. subList returns either this list, the shared empty list or an ImmutableSubList
 * over a range.
 */
package app.metrics;

import app.codec.CommonUtils;
import app.codec.IndexedListView;
import base.ListIteratorBase;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractImmutableCollection implements List, RandomAccess {
    public static final IndexedListView EMPTY_LIST_ITERATOR = new IndexedListView(ImmutableArrayList.EMPTY, 0);

    /**
     * A size of 0 always returns the shared ImmutableArrayList.EMPTY and ignores the array; any
     * other size passes size and array to a new ImmutableArrayList.
     */
    public static ImmutableArrayList fromArray(int size, Object[] elements) {
        if (size == 0) {
            return ImmutableArrayList.EMPTY;
        }
        return new ImmutableArrayList(size, elements);
    }

    @Override
    public final void add(int n, Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int n, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] objectArray) {
        int size = this.size();
        int n = 0;
        while (n < size) {
            objectArray[n] = this.get(n);
            ++n;
        }
        return size;
    }

    @Override
    public final boolean contains(Object object) {
        return this.indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        if (object instanceof List) {
            List list = (List)object;
            int n = this.size();
            if (n != list.size()) {
                return false;
            }
            // A RandomAccess list is compared index by index. Any other list is walked by
            // iterator, and the lists are equal only if the other iterator is also exhausted at
            // the end.
            if (list instanceof RandomAccess) {
                int n2 = 0;
                while (n2 < n) {
                    if (!FileSaver.equal(this.get(n2), list.get(n2))) {
                        return false;
                    }
                    ++n2;
                }
                return bl;
            }
            ListIteratorBase unmodifiableListIterator = this.listIterator(0);
            Iterator iterator = list.iterator();
            while (unmodifiableListIterator.hasNext()) {
                if (!iterator.hasNext() || !FileSaver.equal(unmodifiableListIterator.next(), iterator.next())) {
                    return false;
                }
            }
            if (!iterator.hasNext()) {
                return bl;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.size();
        int n2 = 1;
        for (int i = 0; i < n; ++i) {
            // Uses the same 31-based fold as java.util.List.hashCode, so equal lists of other
            // types hash alike; e.g. [1, 2] gives (1 * 31 + 1) * 31 + 2 = 994. Every element is
            // dereferenced, so the list must hold no nulls.
            n2 = n2 * 31 + this.get(i).hashCode();
        }
        return n2;
    }

    @Override
    public ImmutableList subList(int fromIndex, int endIndex) {
        int size = size();
        CommonUtils.checkFromToIndex(fromIndex, endIndex, size);
        int i = endIndex - fromIndex;
        // Example: with size 5, subList(1, 4) gives i = 3 and builds ImmutableSubList(this, 1, 3),
        // subList(0, 5) returns this list, and subList(2, 2) returns the shared empty list.
        if (i == size()) {
            return this;
        }
        if (i == 0) {
            return ImmutableArrayList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, i);
    }

    @Override
    public final int indexOf(Object object) {
        // Null is never reported as present, which also makes contains(null) false.
        if (object == null) {
            return -1;
        }
        int n = this.size();
        for (int i = 0; i < n; ++i) {
            if (!object.equals(this.get(i))) continue;
            return i;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; --i) {
            if (!object.equals(this.get(i))) continue;
            return i;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final IndexedListView listIterator(int n) {
        int n2 = this.size();
        // n may equal size, which puts the cursor after the last element.
        if (n >= 0 && n <= n2) {
            if (this.isEmpty()) {
                return EMPTY_LIST_ITERATOR;
            }
            return  new IndexedListView(this, n);
        }
        throw new IndexOutOfBoundsException(CommonUtils.badPositionIndex("index", n, n2));
    }

    @Override
    public final Object remove(int n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int n, Object o) {
        throw new UnsupportedOperationException();
    }
}
