// Stands in for ML Kit's component registry (MlKitContext): one shared instance per component class.
package common;

import java.util.HashMap;
import java.util.Map;

import segmenter.SegmenterFactory;

public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();
    private final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * Always returns the one instance here; ML Kit's MlKitContext.getInstance throws an
     * IllegalStateException until the context has been initialized.
     */
    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null && type == SegmenterFactory.class) {
            component = new SegmenterFactory();
            components.put(type, component);
        }
        if (component == null) {
            throw new IllegalArgumentException("No component registered for " + type.getName());
        }
        return component;
    }
}
