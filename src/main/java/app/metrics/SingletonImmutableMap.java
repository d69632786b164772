/*
 * Map of one pair stored as entries[0] key and entries[1] value, with keys and values exposed as
 * RegularImmutableList views at offsets 0 and 1.
 */
package app.metrics;

import base.ImmutableMapBase;

/**
 * Implementation of {@link ImmutableMapBase} with exactly one entry.
 */
public final class SingletonImmutableMap extends ImmutableMapBase {
    public final transient Object[] entries;

    public SingletonImmutableMap(Object[] entries) {
        super(2);
        this.entries = entries;
    }

    @Override
    public final RegularImmutableList createValues() {
        // Offset 1 and size 1 make get(0) read entries[1], the value.
        return new RegularImmutableList(1, 1, this.entries);
    }

    @Override
    public final Object get(Object key) {
        Object value;
        // A null key returns null without reading the array.
        if (key != null) {
            Object[] entries = this.entries;
            Object storedKey = entries[0];
            // Dereferences the stored key, so a null one fails with NullPointerException before
            // the equals comparison.
            storedKey.getClass();
            if (storedKey.equals(key)) {
                value = entries[1];
                value.getClass();
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final ImmutableEntrySet createEntrySet() {
        return new ImmutableEntrySet(this, this.entries, 1);
    }

    @Override
    public final ImmutableKeySet createKeySet() {
        // Offset 0 selects entries[0], the key.
        RegularImmutableList regularImmutableList = new RegularImmutableList(0, 1, this.entries);
        return new ImmutableKeySet(this, regularImmutableList);
    }

    @Override
    public final int size() {
        return 1;
    }
}
