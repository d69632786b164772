// Stands in for a Firebase datatransport type (service stand-in; no job sends events): CCTDestination, the
// destination and the encodings it accepts.
package u3;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    public static final Set d = Collections.unmodifiableSet(new HashSet(java.util.Arrays.asList(new t3.b_2("proto"), new t3.b_2("json"))));
    public static final a_2 e = new a_2();
}
