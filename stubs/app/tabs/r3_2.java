// Stand-in for Google Analytics for Firebase measurement internals: the event interceptor that hands events to the engine.
package app.tabs;

import android.os.Bundle;

public interface r3_2 {
    void i(String origin, String name, Bundle params);
}
