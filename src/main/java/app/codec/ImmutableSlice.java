/*
 * Read-only list view over every second slot of a shared array, starting at offset, with length
 * elements.
 */
package app.codec;

import app.metrics.ImmutableList;
import app.codec.CommonUtils;

public final class ImmutableSlice extends ImmutableList {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;

    public ImmutableSlice(int offset, int length, Object[] array) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        CommonUtils.checkElementIndex(index, this.length);
        // The stride of two walks an array of alternating keys and values, with offset 0 for keys
        // and 1 for values: index 0 with offset 1 reads slot 1. A null slot throws
        // NullPointerException at getClass.
        Object element = this.array[index + index + this.offset];
        element.getClass();
        return element;
    }
}
