// Stands in for Google Mobile Ads' search-ads loader internals (used only by ProcessTask's ad-URL mode, which nothing constructs): joins URL parts.
// It also stands in for the shared helpers of the Firebase encoder descriptors (app/metrics, app/codec): a field's
// property map, the builder for the next field, and the argument check; the callers spell each of them several ways.
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String message(String text, int value) {
        return text + value;
    }

    public static String appendClosing(StringBuilder builder, int value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    // The property map of one field: its annotation under the annotation's type.
    public static HashMap annotate(Class key, Object annotation) {
        HashMap properties = new HashMap();
        properties.put(key, annotation);
        return properties;
    }

    public static HashMap of(Class key, Object annotation) {
        return annotate(key, annotation);
    }

    public static HashMap newSpec(Class key, Object annotation) {
        return annotate(key, annotation);
    }

    // Closes one field's properties and starts the builder of the next field.
    public static FieldBuilder next(HashMap properties, int kind, int flags) {
        finish(properties);
        return new FieldBuilder(kind, flags);
    }

    public static FieldBuilder withFlags(HashMap properties, int kind, int flags) {
        return next(properties, kind, flags);
    }

    public static FieldBuilder field(HashMap properties, int kind, int flags) {
        return next(properties, kind, flags);
    }

    public static Map finish(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static Map register(HashMap properties) {
        return finish(properties);
    }

    public static void check(Object value) {
        Objects.requireNonNull(value);
    }

    public static void verify(Object value) {
        check(value);
    }

    public static void requireNonNull(Object value) {
        check(value);
    }

    public static void validate(Object value) {
        check(value);
    }
}
