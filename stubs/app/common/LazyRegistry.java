// Stands in for ML Kit's lazily filled instance map (one Firelog logger per logger options).
package app.common;

import java.util.HashMap;
import java.util.Map;

import app.metrics.MlKitLoggingOptions;
import app.codec.VisionLogger;

public final class LazyRegistry {
    public final int kind;
    private final Map<Object, Object> instances = new HashMap<>();

    public LazyRegistry(int kind) {
        this.kind = kind;
    }

    public synchronized Object get(Object key) {
        Object instance = instances.get(key);
        if (instance == null) {
            instance = new VisionLogger((MlKitLoggingOptions) key);
            instances.put(key, instance);
        }
        return instance;
    }
}
