// Stand-in for Firebase components' Deferred.DeferredHandler: told when a provider is available.
package app.provider;

public interface Callback {
    void onAvailable(Object provider);
}
