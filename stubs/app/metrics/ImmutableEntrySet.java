// Stands in for Guava's RegularImmutableMap.EntrySet (library internals kept in app/metrics and app/codec): the
// entries of a map kept as key, value pairs in one array.
package app.metrics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient Map map;
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableEntrySet(Map map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public Iterator iterator() {
        List pairs = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new AbstractMap.SimpleImmutableEntry(entries[2 * i], entries[2 * i + 1]));
        }
        return pairs.iterator();
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object value = entry.getValue();
        return value != null && value.equals(map.get(entry.getKey()));
    }

    @Override
    public int size() {
        return size;
    }
}
