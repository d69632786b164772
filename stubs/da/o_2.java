// Stand-in for Kotlin's maps helpers under an obfuscated name: r is toMap over a list of pairs.
package da;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ca.c_2;

public final class o_2 {
    public static Map r(List pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((c_2) pair).first, ((c_2) pair).second);
        }
        return map;
    }
}
