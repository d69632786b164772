// Stand-in for Glide's DiskCache: stores and finds cached files by key.
package app.cache;

import app.keys.CacheKey;
import app.storage.CacheWriter;
import java.io.File;

public interface FileCache {
    File getFile(CacheKey key);

    void putFile(CacheKey key, CacheWriter writer);
}
