// Stand-in for Google data transport's Logging: getTag builds a datatransport log tag.
package com.google.android.datatransport.runtime.logging;

public final class Logging {
    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }
}
