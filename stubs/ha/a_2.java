// Stand-in for Kotlin's reflective Throwable.addSuppressed lookup: the method, or null when missing.
package ha;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
