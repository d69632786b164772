// Stand-in for Glide's Lifecycle: adds and removes lifecycle listeners.
package lifecycle;

public interface LifecycleHost {
    void onLoadStart(LifecycleCallback callback);

    void removeListener(LifecycleCallback callback);
}
