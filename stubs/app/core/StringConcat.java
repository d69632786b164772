// Stands in for shared string helpers of the kept library code: concat joins the URL parts of
// ProcessTask's ad-URL mode (which nothing constructs); message and appendClosing build texts for app/metrics.
package app.core;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String message(String text, int value) {
        return text + value;
    }

    public static String appendClosing(StringBuilder builder, int value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
