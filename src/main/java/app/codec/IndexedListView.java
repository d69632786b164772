/*
 * Iterator over an ImmutableList that fetches each element by index from the wrapped list.
 */
package app.codec;

import app.metrics.ImmutableList;
import app.metrics.IndexedListIterator;

public final class IndexedListView extends IndexedListIterator {
    public final ImmutableList items;

    /**
     * Passes the list's size and i up to the superclass before keeping the list.
     */
    public IndexedListView(ImmutableList list, int i) {
        super(list.size(), i);
        this.items = list;
    }

    @Override
    public final Object elementAt(int i) {
        return this.items.get(i);
    }
}
