// Stand-in for Glide's LifecycleListener: told when the lifecycle starts.
package lifecycle;

public interface LifecycleCallback {
    void onStart();
}
