// Stand-in for Glide's DiskCache.Writer: writes a cache entry's data.
package app.storage;

public interface CacheWriter {
}
