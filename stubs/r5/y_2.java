// Stand-in for a merged Play services / datatransport outline class: h builds a datatransport log tag.
package r5;

public final class y_2 {
    public static String h(String tag) {
        return "TRuntime." + tag;
    }
}
