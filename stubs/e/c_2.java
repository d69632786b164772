// Stand-in for the Kotlin null-check helper that decompiled code calls before an unreachable throw.
package e;

import java.util.Objects;

public final class c_2 {
    public static void q(Object value) {
        Objects.requireNonNull(value);
    }
}
