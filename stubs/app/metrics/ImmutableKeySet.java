// Stands in for Guava's RegularImmutableMap.KeySet (library internals kept in app/metrics and app/codec):
// the keys of a map, backed by a list of them.
package app.metrics;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableKeySet extends ImmutableSet {
    public final transient Map map;
    public final transient ImmutableList keys;

    public ImmutableKeySet(Map map, ImmutableList keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return keys.iterator();
    }

    @Override
    public boolean contains(Object key) {
        return map.get(key) != null;
    }

    @Override
    public int size() {
        return map.size();
    }
}
