// Stand-in for Gson's $Gson$Types under an obfuscated name; hands each call on to the real Gson.
package t8;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class TypeUtils {
    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class rawTypeOf(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
