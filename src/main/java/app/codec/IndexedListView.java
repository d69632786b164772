package app.codec;

public final class IndexedListView extends IndexedIterator {
    public final ItemList items;

    /**
     * The list size reaches the superclass once, here; later list changes do not move that bound.
     */
    public IndexedListView(ItemList list, int i) {
        super(list.size(), i);
        this.items = list;
    }

    @Override
    public final Object elementAt(int i) {
        return this.items.get(i);
    }
}
