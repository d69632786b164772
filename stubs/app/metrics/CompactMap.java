// Stands in for Guava's CompactHashMap (library internals kept in app/metrics; Guava is not on the class path).
// It always keeps its entries in the delegate map, the state that CompactHashMap falls back to, so the array
// fields stay empty and the kept views take their delegate branches.
package app.metrics;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompactMap extends AbstractMap {
    public static final Object NOT_FOUND = new Object();
    public Object hashTable;
    public int[] entries;
    public Object[] keyArray;
    public Object[] valueArray;
    public int count;
    public int metadata;
    private final Map delegate = new LinkedHashMap();

    public Map delegate() {
        return delegate;
    }

    // The array slots are never allocated while the delegate holds the entries.
    public boolean needsAllocation() {
        return hashTable == null;
    }

    public int hashMask() {
        return (1 << (metadata & 31)) - 1;
    }

    public int indexOf(Object key) {
        return -1;
    }

    // No array slot holds an entry while the delegate does, so there is nothing to move.
    public void moveLastEntry(int index, int mask) {
    }

    public Object removeKey(Object key) {
        return delegate.containsKey(key) ? delegate.remove(key) : NOT_FOUND;
    }

    @Override
    public Object put(Object key, Object value) {
        return delegate.put(key, value);
    }

    @Override
    public Object get(Object key) {
        return delegate.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Set entrySet() {
        return new MapEntrySetView(this, 0);
    }
}
