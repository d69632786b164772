// Stand-in for Kotlin's collections helpers under an obfuscated name: G is collectionSizeOrDefault(10).
package da;

import java.util.Collection;

public final class g_2 {
    public static int G(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
