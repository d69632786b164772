// Stands in for Guava's AbstractMapBasedMultimap.AsMap.AsMapIterator (library internals kept in app/metrics):
// iterates the key-to-collection entries of an AsMapView.
package app.metrics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
    private final Iterator entries;
    private Collection current;

    public EntryIterator(AsMapView map) {
        this.entries = map.submap.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry entry = (Map.Entry) entries.next();
        current = (Collection) entry.getValue();
        return entry;
    }

    @Override
    public void remove() {
        entries.remove();
        current.clear();
    }
}
