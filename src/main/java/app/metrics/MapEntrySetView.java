/*
 * Backs the entry and key views of a CompactMap. Every operation first asks the map for its
 * delegate Map; when one exists the call goes to that map's entrySet or keySet, otherwise it works
 * on the compact arrays and hash table directly. The view holds no data of its own, so changes
 * through it change the map and changes to the map show in it.
 */
package app.metrics;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/* View over a CompactMap: the entry set in mode 0, the key set otherwise. */
public final class MapEntrySetView extends AbstractSet {
    public final int mode;
    public final CompactMap table;

    public MapEntrySetView(CompactMap obj, int mode) {
        this.mode = mode;
        this.table = obj;
    }

    @Override
    public final void clear() {
        int mode = this.mode;
        CompactMap owner = this.table;
        // Both branches clear the whole map, since emptying either view empties the map.
        switch (mode) {
            case 0:
                owner.clear();
                return;
            default:
                owner.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int index;
        int mode = this.mode;
        CompactMap owner = this.table;
        switch (mode) {
            case 0:
                Map map = owner.delegate();
                if (map != null) {
                    return map.entrySet().contains(obj);
                }
                // An entry is contained only if its key is present and the stored value equals its
                // value by FileSaver.equal; a non-Entry argument is never contained.
                if ((obj instanceof Map.Entry) && (index = owner.indexOf(((Map.Entry) obj).getKey())) != -1) {
                    Object[] values = owner.valueArray;
                    if (FileSaver.equal(values[index], ((Map.Entry) obj).getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return owner.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int mode = this.mode;
        CompactMap owner = this.table;
        switch (mode) {
            case 0:
                Map map = owner.delegate();
                // Iterator kind 1 serves the entry view and kind 0 the key view.
                return map != null ? map.entrySet().iterator() : new CompactMapIterator(owner, 1);
            default:
                Map map2 = owner.delegate();
                return map2 != null ? map2.keySet().iterator() : new CompactMapIterator(owner, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int mode = this.mode;
        boolean removed = true;
        CompactMap owner = this.table;
        switch (mode) {
            case 0:
                Map map = owner.delegate();
                if (map != null) {
                    return map.entrySet().remove(obj);
                }
                // When needsAllocation() is true the array path is skipped and false is returned.
                if ((obj instanceof Map.Entry) && !owner.needsAllocation()) {
                    int mask = owner.hashMask();
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Object hashTable = owner.hashTable;
                    int[] entries = owner.entries;
                    Object[] keys = owner.keyArray;
                    Object[] values = owner.valueArray;
                    // Returns the slot of the entry matching both key and value, or -1 when none
                    // matches, for example when the key exists with a different value.
                    int removedIndex = app.codec.CompactHashing.removeFromTable(key, value, mask, hashTable, entries, keys, values);
                    if (removedIndex != -1) {
                        owner.moveLastEntry(removedIndex, mask);
                        owner.count--;
                        owner.metadata += 32;
                        return removed;
                    }
                }
                removed = false;
                return removed;
            default:
                Map map2 = owner.delegate();
                if (map2 != null) {
                    return map2.keySet().remove(obj);
                }
                // removeKey returns CompactMap.NOT_FOUND for an absent key; any other result, even
                // a null value, counts as a removal.
                if (owner.removeKey(obj) == CompactMap.NOT_FOUND) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final int size() {
        int mode = this.mode;
        CompactMap owner = this.table;
        switch (mode) {
            case 0:
                return owner.size();
            default:
                return owner.size();
        }
    }
}
