// Stands in for Guava's ImmutableList.SubList (library internals kept in app/metrics): a window of another list.
package app.metrics;

import app.codec.CommonUtils;

public final class ImmutableSubList extends ImmutableList {
    public final transient ImmutableList list;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        CommonUtils.checkElementIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }
}
