// Stand-in for Kotlin's reflective Throwable.addSuppressed lookup: the method, or null when missing.
package app.platform;

import java.lang.reflect.Method;

public final class ReflectThrowable {
    public static final Method addSuppressed = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
