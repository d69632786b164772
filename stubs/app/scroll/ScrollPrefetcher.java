// Stand-in for RecyclerView's GapWorker (package-private in RecyclerView): asked to prefetch after a scroll step.
package app.scroll;

public interface ScrollPrefetcher {
    void prefetch(RecyclerView view, int dx, int dy);
}
