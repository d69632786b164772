// Stand-in for a library result callback (app.metrics.ConfigHelper implements it): takes one result.
package app.listeners;

public interface ResultListener {
    void onResult(Object result);
}
