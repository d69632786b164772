/*
 * Binds a map entry to one key of a CompactMap. Reads and writes go to the map's delegate Map by
 * key when one exists; otherwise seekIndex confirms or recomputes the cached slot and the value
 * array is used directly at that slot.
 */
package app.metrics;

import java.util.Map;

/* Entry of a CompactMap that finds its slot again when the map has changed. */
public final class HashEntry extends BaseEntry {
    /**
     * Cached slot in the owner's arrays; -1 when the key was not found.
     */
    public int index;
    public final Object key;
    public final CompactMap owner;

    /**
     * The key is read once from the given slot and stays fixed; only index is refreshed later.
     */
    public HashEntry(CompactMap obj, int index) {
        this.owner = obj;
        Object[] keys = obj.keyArray;
        this.key = keys[index];
        this.index = index;
    }

    // Looks the key up again if the cached index no longer points at it.
    public final void seekIndex() {
        int index = this.index;
        Object obj = this.key;
        CompactMap owner = this.owner;
        if (index != -1) {
            // Checking the size first keeps a stale index from reading past the live entries.
            if (index < owner.size()) {
                Object[] keys = owner.keyArray;
                if (FileSaver.equal(obj, keys[this.index])) {
                    return;
                }
            }
        }
        Object notFound = CompactMap.NOT_FOUND;
        this.index = owner.indexOf(obj);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        CompactMap owner = this.owner;
        Map map = owner.delegate();
        if (map != null) {
            return map.get(this.key);
        }
        seekIndex();
        int index = this.index;
        if (index == -1) {
            return null;
        }
        Object[] values = owner.valueArray;
        return values[index];
    }

    @Override
    public final Object setValue(Object obj) {
        CompactMap owner = this.owner;
        Map map = owner.delegate();
        Object key = this.key;
        if (map != null) {
            return map.put(key, obj);
        }
        seekIndex();
        int index = this.index;
        // If the key is no longer in the map, setValue inserts it again and returns null as the
        // previous value.
        if (index == -1) {
            owner.put(key, obj);
            return null;
        }
        Object[] values = owner.valueArray;
        Object previous = values[index];
        values[index] = obj;
        return previous;
    }
}
