/*
 * Entry-set view of an AsMapView: size comes from its submap and emptiness from the view itself,
 * while removals act on the owning multimap's map by key. contains is lenient and treats
 * ClassCastException and NullPointerException as absence. Bulk removeAll and retainAll first try
 * general helpers and fall back to entry-by-entry work when those throw
 * UnsupportedOperationException.
 */
package app.metrics;

import com.google.android.gms.internal.ads.w21;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import sets.SetHelpers;
import app.core.StringConcat;

public final class EntrySetView extends w21 {
    public final AsMapView backingMap;

    public EntrySetView(AsMapView map) {
        super(1);
        this.backingMap = map;
    }

    public final void clearBackingMap() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is checked against the submap's entry set, not the whole multimap.
        Collection collection = this.backingMap.submap.entrySet();
        collection.getClass();
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    public final boolean removeEntries(Collection collection) {
        collection.getClass();
        try {
            return SetHelpers.removeAllImpl(this, collection);
        } catch (UnsupportedOperationException unused) {
            // Fallback: removes each element through remove, OR-ing the results so the answer is
            // true if any entry was removed.
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    public final boolean retainEntries(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Capacity large enough to hold every key without rehashing
            int size = collection.size();
            // For example, 0 to 2 elements give 1 to 3, 10 gives ceil(10 / 0.75) = 14, and 2^30 or
            // more gives Integer.MAX_VALUE.
            if (size < 3) {
                if (size < 0) {
                    throw new IllegalArgumentException(StringConcat.message("expectedSize cannot be negative but was: ", size));
                }
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75d);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            // Collects the keys of given entries that this view contains; elements that are not
            // entries are ignored.
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            // The multimap's key set is created on first use and cached in the multimap, then
            // trimmed to the collected keys.
            MapBackedMultimap multimap = this.backingMap.multimap;
            MapKeySetView keySet = multimap.keySet;
            if (keySet == null) {
                keySet = new MapKeySetView(multimap, multimap.map);
                multimap.keySet = keySet;
            }
            return keySet.retainAll(hashSet);
        }
    }

    @Override
    public final void clear() {
        clearBackingMap();
    }

    public final int backingSize() {
        return this.backingMap.submap.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final boolean remove(Object obj) {
        // Only entries present in the submap are removed; any other object returns false and
        // leaves the map unchanged.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        Object key = entry.getKey();
        Map map = this.backingMap.multimap.map;
        map.getClass();
        Object removed = null;
        // A key the map rejects with ClassCastException or NullPointerException leaves removed
        // null, and the call still returns true.
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) removed;
        if (collection == null) {
            return true;
        }
        collection.size();
        // The detached value collection is emptied as well.
        collection.clear();
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.backingMap);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return removeEntries(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return retainEntries(collection);
    }

    @Override
    public final int size() {
        return backingSize();
    }
}
