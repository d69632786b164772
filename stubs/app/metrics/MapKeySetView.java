// Stands in for Guava's AbstractMapBasedMultimap.KeySet (library internals kept in app/metrics): the keys of a
// multimap's backing map; removing a key drops its values.
package app.metrics;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySetView extends AbstractSet {
    public final MapBackedMultimap multimap;
    public final Map map;

    public MapKeySetView(MapBackedMultimap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
