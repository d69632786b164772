// Stands in for Guava's CompactHashMap.Itr (library internals kept in app/metrics): iterates a CompactMap's keys
// (kind 0), entries (kind 1) or values (kind 2).
package app.metrics;

import java.util.Iterator;

public final class CompactMapIterator implements Iterator {
    private final Iterator source;

    public CompactMapIterator(CompactMap map, int kind) {
        this.source = kind == 0 ? map.delegate().keySet().iterator() : kind == 1 ? map.delegate().entrySet().iterator() : map.delegate().values().iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }

    @Override
    public void remove() {
        source.remove();
    }
}
