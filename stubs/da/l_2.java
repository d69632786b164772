// Stand-in for Kotlin's EmptyList under an obfuscated name.
package da;

import java.util.Collections;
import java.util.List;

public final class l_2 {
    public static final List t = Collections.emptyList();
}
