// Stand-in for Firebase components' Deferred: a provider that may arrive later.
package app.provider;

public interface Resolvable {
    void addCallback(Callback callback);
}
