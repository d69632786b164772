// Stands in for Google Mobile Ads' search-ads loader internals (used only by ProcessTask's ad-URL mode, which nothing constructs): joins URL parts.
package app.core;

public final class UrlBuilder {
    private UrlBuilder() {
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
