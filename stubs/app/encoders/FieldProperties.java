// Stands in for the shared helpers of the Firebase encoder descriptors (app/metrics, app/codec): a field's
// property map, the builder for the next field, and the argument check.
package app.encoders;

import app.core.FieldBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class FieldProperties {
    private FieldProperties() {
    }

    // The property map of one field: its annotation under the annotation's type.
    public static HashMap annotate(Class key, Object annotation) {
        HashMap properties = new HashMap();
        properties.put(key, annotation);
        return properties;
    }

    // Closes one field's properties and starts the builder of the next field.
    public static FieldBuilder next(HashMap properties, int kind, int flags) {
        finish(properties);
        return new FieldBuilder(kind, flags);
    }

    public static Map finish(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
