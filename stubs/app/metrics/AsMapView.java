// Stands in for Guava's AbstractMapBasedMultimap.AsMap (library internals kept in app/metrics): a multimap seen
// as a map from each key to its collection of values.
package app.metrics;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AsMapView extends AbstractMap {
    public final transient Map submap;
    public final MapBackedMultimap multimap;

    public AsMapView(MapBackedMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Set entrySet() {
        return new EntrySetView(this);
    }

    @Override
    public boolean isEmpty() {
        return submap.isEmpty();
    }

    // Empties every value collection, then the map itself.
    @Override
    public void clear() {
        for (Iterator it = submap.values().iterator(); it.hasNext(); ) {
            ((Collection) it.next()).clear();
        }
        submap.clear();
    }
}
