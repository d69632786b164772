/*
 * Holds a shared volatile array of cache entries, which starts out empty, and one default entry
 * built once at class load.
 */
package app.cache.holder;

import app.core.CacheEntry;

import java.util.ArrayList;

public abstract class ObjectCacheHolder {
    public static volatile CacheEntry[] cachedArray;
    public static final CacheEntry defaultBuffer;

    static {
        CacheEntry[] emptyArray = new CacheEntry[0];
        new ArrayList<>();
        cachedArray = emptyArray;
        defaultBuffer = new CacheEntry(22);
    }
}
