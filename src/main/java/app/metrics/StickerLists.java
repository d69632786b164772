package app.metrics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * List helpers for the sticker catalogue: each category starts as a list of asset paths and is
 * grown with further paths, so the lists must accept new elements.
 */
public final class StickerLists {

    public static ArrayList listOf(String... items) {
        return new ArrayList(Arrays.asList(items));
    }

    // Same as listOf; CommonUtils names it this way.
    public static ArrayList newList(String... items) {
        return listOf(items);
    }

    public static void addAll(ArrayList list, String... items) {
        Collections.addAll(list, items);
    }
}
