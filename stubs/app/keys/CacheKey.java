// Stand-in for Glide's Key: identifies a cache entry.
package app.keys;

public interface CacheKey {
}
