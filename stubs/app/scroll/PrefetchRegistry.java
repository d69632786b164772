// Stand-in for RecyclerView's GapWorker.LayoutPrefetchRegistryImpl (package-private
// in RecyclerView): count, and prefetchPositions = the prefetch position array.
package app.scroll;

public class PrefetchRegistry {
    public int count;
    public Object prefetchPositions;
}
