/*
 * Presents the values of a map as a collection. Over a CompactMap it reads through the delegate
 * Map when one exists and otherwise iterates the arrays with CompactMapIterator kind 2; over a
 * general Map it forwards to the map's own methods. For removal in mode 1 it first tries the
 * AbstractCollection versions and, if those throw UnsupportedOperationException, redoes the change
 * through the entry set or key set.
 */
package app.metrics;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/* Values view: mode 1 over any Map, the other modes over a CompactMap. */
public final class MapValuesView extends AbstractCollection {
    public final int mode;
    public final Map source;

    /**
     * The mode decides how source is cast. Every mode but 1 needs a CompactMap, or the first use
     * throws ClassCastException.
     */
    public MapValuesView(AbstractMap map, int mode) {
        this.mode = mode;
        this.source = map;
    }

    @Override
    public final void clear() {
        int mode = this.mode;
        Map source = this.source;
        // Mode 0 and the default branch behave the same; only mode 1 calls clear without a cast.
        switch (mode) {
            case 0:
                ((CompactMap) source).clear();
                return;
            case 1:
                source.clear();
                return;
            default:
                ((CompactMap) source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 1:
                return this.source.containsValue(obj);
            default:
                // AbstractCollection.contains walks iterator() comparing each value, so for a
                // CompactMap this is a linear scan.
                return super.contains(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 1:
                return this.source.isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int mode = this.mode;
        Map source = this.source;
        switch (mode) {
            case 0: {
                CompactMap compactMap = (CompactMap) source;
                Map map = compactMap.delegate();
                return map != null ? map.values().iterator() : new CompactMapIterator(compactMap, 2);
            }
            case 1: {
                return source.values().iterator();
            }
            default: {
                CompactMap compactMap = (CompactMap) source;
                Map map = compactMap.delegate();
                return map != null ? map.values().iterator() : new CompactMapIterator(compactMap, 2);
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 1: {
                boolean removed;
                try {
                    // The inherited remove finds obj through iterator() and calls the iterator's
                    // remove; the catch handles maps whose values iterator refuses removal.
                    removed = super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    Map map = this.source;
                    Iterator it = map.entrySet().iterator();
                    // Removes only the first entry whose value equals obj, in entrySet order; for
                    // {a=1, b=1}, remove(1) leaves one of the two.
                    while (true) {
                        if (!it.hasNext()) {
                            removed = false;
                            break;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        if (FileSaver.equal(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            removed = true;
                            break;
                        }
                    }
                }
                return removed;
            }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 1: {
                boolean changed;
                try {
                    changed = super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Keys are gathered first and removed after the loop, since removing through
                    // the map while iterating its entrySet could break the iteration; every entry
                    // with a matching value goes, so {a=1, b=1, c=2} with [1] leaves only c.
                    HashSet hashSet = new HashSet();
                    Map map = this.source;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    changed = map.keySet().removeAll(hashSet);
                }
                return changed;
            }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 1: {
                boolean changed;
                try {
                    changed = super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Gathers the keys whose values are in collection and keeps only those; for
                    // {a=1, b=2}, retainAll([1]) leaves only a.
                    HashSet hashSet = new HashSet();
                    Map map = this.source;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    // If no value matches, the key set is emptied entirely.
                    changed = map.keySet().retainAll(hashSet);
                }
                return changed;
            }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        int mode = this.mode;
        Map source = this.source;
        switch (mode) {
            case 0:
                return ((CompactMap) source).size();
            case 1:
                return source.size();
            default:
                return ((CompactMap) source).size();
        }
    }

    /**
     * Fixes mode 1, so any Map may be passed, not only a CompactMap.
     */
    public MapValuesView(Map map) {
        this.mode = 1;
        this.source = map;
    }
}
