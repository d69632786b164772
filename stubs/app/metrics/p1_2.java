// Stand-in for Kotlin's Intrinsics and collection helpers under an obfuscated name; hands on to kotlin-stdlib.
package app.metrics;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class p1_2 {
    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static int j(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List k(Object element) {
        return CollectionsKt.listOf(element);
    }
}
