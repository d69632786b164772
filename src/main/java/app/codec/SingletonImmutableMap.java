/*
 * Immutable map of exactly one entry, kept as key then value in a two-slot array that the key,
 * value and entry views share.
 */
package app.codec;

import app.metrics.ImmutableEntrySet;
import app.metrics.ImmutableKeySet;
import base.ImmutableMapBase;

public final class SingletonImmutableMap extends ImmutableMapBase {
    public final transient Object[] entries;

    /**
     * entries[0] must hold the key and entries[1] the value; the views read those slots through
     * ImmutableSlice.
     */
    public SingletonImmutableMap(Object[] entries) {
        super(1);
        this.entries = entries;
    }

    @Override
    public final Object get(Object key) {
        Object result = null;
        // A null key returns null without reading entries; any key not equal to the stored one
        // also yields null.
        if (key != null) {
            Object[] entries = this.entries;
            Object storedKey = entries[0];
            storedKey.getClass();
            if (storedKey.equals(key)) {
                Object storedValue = entries[1];
                storedValue.getClass();
                result = storedValue;
            }
        }
        if (result == null) {
            return null;
        }
        return result;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final ImmutableEntrySet createEntrySet() {
        return new ImmutableEntrySet(this, this.entries, 1);
    }

    @Override
    public final ImmutableSlice createValues() {
        // Offset 1 with length 1 picks the value slot; createKeySet uses offset 0 for the key
        // slot.
        return new ImmutableSlice(1, 1, this.entries);
    }

    @Override
    public final ImmutableKeySet createKeySet() {
        ImmutableSlice keys = new ImmutableSlice(0, 1, this.entries);
        return new ImmutableKeySet(this, keys);
    }
}
