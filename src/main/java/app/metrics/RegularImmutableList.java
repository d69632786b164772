/*
 * Read-only list view over a shared array whose elements sit in interleaved slots, such as the
 * keys or values of SingletonImmutableMap.
 */
package app.metrics;

public final class RegularImmutableList extends ImmutableList {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int size;

    public RegularImmutableList(int offset, int size, Object[] array) {
        this.array = array;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        app.codec.CommonUtils.checkElementIndex(index, this.size);
        // Elements sit at every second slot, starting at offset
        Object element = this.array[index + index + this.offset];
        // A null element fails here with NullPointerException.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
