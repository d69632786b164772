// Stand-in for Google Analytics for Firebase measurement internals: the event interceptor that hands events to the engine.
package app.tabs;

import android.os.Bundle;

public interface EventForwarder {
    void i(String origin, String name, Bundle params);
}
