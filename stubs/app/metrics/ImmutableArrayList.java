// Stands in for Guava's RegularImmutableList (library internals kept in app/metrics): the first size elements of
// an array.
package app.metrics;

import app.codec.CommonUtils;

public final class ImmutableArrayList extends ImmutableList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient int size;
    public final transient Object[] array;

    public ImmutableArrayList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        CommonUtils.checkElementIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
