/*
 * Static helpers shared across the package. The index checks build their messages with
 * StringUtils.lenientFormat and throw IndexOutOfBoundsException, or IllegalArgumentException for a
 * negative size, and badPositionIndex is the common message source for checkFromToIndex and
 * checkPositionIndex. closeResource passes close failures to addSuppressedSafely, and both rethrow
 * any caught throwable, checked or not, through sneakyThrow without declaring it. The remaining
 * helpers cancel a coroutine job and build sticker asset path lists; none of the methods touches
 * sharedValue.
 */
package app.codec;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import app.metrics.StickerLists;

public abstract class CommonUtils implements j9.e_2 {
    public static r5.a0_2 sharedValue;

    /**
     * Attaches suppressed to th, but never th to itself, because Throwable.addSuppressed throws
     * IllegalArgumentException on self-suppression. When ReflectSdkVersion.sdkVersion is below 19 the reflected method
     * is used, and the call is silently skipped if that method is null.
     */
    public static void addSuppressedSafely(Throwable th, Throwable suppressed) {
        // Any throwable raised here, from the reflective invoke or from addSuppressed itself, is
        // rethrown unchanged by sneakyThrow.
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suppressed, "exception");
            // Identity comparison, not equals, so only the very same object is skipped.
            if (th != suppressed) {
                Integer version = app.platform.ReflectSdkVersion.sdkVersion;
                // A null sdkVersion falls through to the else branch and calls addSuppressed
                // directly.
                if (version != null && version.intValue() < 19) {
                    Method method = app.platform.ReflectThrowable.addSuppressed;
                    if (method != null) {
                        method.invoke(th, suppressed);
                    }
                } else {
                    th.addSuppressed(suppressed);
                }
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Only builds the message; the caller throws it. Example: ("index", 5, 3) gives "index (5)
     * must not be greater than size (3)". A negative index is reported before the size is looked
     * at, so ("index", -1, -4) returns the negative-index message rather than throwing
     * IllegalArgumentException.
     */
    public static String badPositionIndex(String str, int index, int size) {
        if (index < 0) {
            return StringUtils.lenientFormat("%s (%s) must not be negative", str, Integer.valueOf(index));
        }
        if (size >= 0) {
            return StringUtils.lenientFormat("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(index), Integer.valueOf(size));
        }
        throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
    }

    public static void checkElementIndex(int index, int size) {
        String lenientFormat;
        // The valid range is 0 to size minus one: index 3 with size 3 fails with "index (3) must
        // be less than size (3)". A negative size reaches IllegalArgumentException only when the
        // index itself is not negative.
        if (index < 0 || index >= size) {
            if (index < 0) {
                lenientFormat = StringUtils.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
            } else {
                lenientFormat = StringUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(lenientFormat);
        }
    }

    public static void checkFromToIndex(int start, int end, int size) {
        String message;
        // Valid when 0 <= start <= end <= size; end equal to start is an empty range and passes.
        if (start < 0 || end < start || end > size) {
            // Start is blamed first, then end on its own bounds, and the ordering message is used
            // only when both lie within 0..size: start 2, end 1, size 5 gives "end index (1) must
            // not be less than start index (2)".
            if (start < 0 || start > size) {
                message = badPositionIndex("start index", start, size);
            } else {
                message = (end < 0 || end > size) ? badPositionIndex("end index", end, size) : StringUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike checkElementIndex, index equal to size passes as the position just past the last
        // element; index 4 with size 3 throws "index (4) must not be greater than size (3)".
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex("index", index, size));
        }
    }

    /**
     * Does nothing when the context holds no element under kotlinx.coroutines.Job.Key.
     */
    public static void cancelJob(kotlin.coroutines.CoroutineContext coroutineContext, CancellationException cancellationException) {
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    /**
     * A null closeable does nothing. With no pending throwable, a failure from close propagates to
     * the caller; with one, the close failure is attached to th as suppressed and not rethrown, so
     * th stays the primary error.
     */
    public static void closeResource(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeFailure) {
                    addSuppressedSafely(th, closeFailure);
                }
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Paths 01 to 28 under stickers/bubble in ascending order: five through StickerLists.newList,
     * then groups of four through StickerLists.addAll, then the last three one at a time.
     */
    public static ArrayList bubbleStickers() {
        ArrayList list = StickerLists.newList("stickers/bubble/01.webp", "stickers/bubble/02.webp", "stickers/bubble/03.webp", "stickers/bubble/04.webp", "stickers/bubble/05.webp");
        StickerLists.addAll(list, "stickers/bubble/06.webp", "stickers/bubble/07.webp", "stickers/bubble/08.webp", "stickers/bubble/09.webp");
        StickerLists.addAll(list, "stickers/bubble/10.webp", "stickers/bubble/11.webp", "stickers/bubble/12.webp", "stickers/bubble/13.webp");
        StickerLists.addAll(list, "stickers/bubble/14.webp", "stickers/bubble/15.webp", "stickers/bubble/16.webp", "stickers/bubble/17.webp");
        StickerLists.addAll(list, "stickers/bubble/18.webp", "stickers/bubble/19.webp", "stickers/bubble/20.webp", "stickers/bubble/21.webp");
        StickerLists.addAll(list, "stickers/bubble/22.webp", "stickers/bubble/23.webp", "stickers/bubble/24.webp", "stickers/bubble/25.webp");
        list.add("stickers/bubble/26.webp");
        list.add("stickers/bubble/27.webp");
        list.add("stickers/bubble/28.webp");
        return list;
    }

    /**
     * Same layout as bubbleStickers, with paths 01 to 30 under stickers/cartoon and the last one
     * added alone.
     */
    public static ArrayList cartoonStickers() {
        ArrayList list = StickerLists.newList("stickers/cartoon/01.webp", "stickers/cartoon/02.webp", "stickers/cartoon/03.webp", "stickers/cartoon/04.webp", "stickers/cartoon/05.webp");
        StickerLists.addAll(list, "stickers/cartoon/06.webp", "stickers/cartoon/07.webp", "stickers/cartoon/08.webp", "stickers/cartoon/09.webp");
        StickerLists.addAll(list, "stickers/cartoon/10.webp", "stickers/cartoon/11.webp", "stickers/cartoon/12.webp", "stickers/cartoon/13.webp");
        StickerLists.addAll(list, "stickers/cartoon/14.webp", "stickers/cartoon/15.webp", "stickers/cartoon/16.webp", "stickers/cartoon/17.webp");
        StickerLists.addAll(list, "stickers/cartoon/18.webp", "stickers/cartoon/19.webp", "stickers/cartoon/20.webp", "stickers/cartoon/21.webp");
        StickerLists.addAll(list, "stickers/cartoon/22.webp", "stickers/cartoon/23.webp", "stickers/cartoon/24.webp", "stickers/cartoon/25.webp");
        StickerLists.addAll(list, "stickers/cartoon/26.webp", "stickers/cartoon/27.webp", "stickers/cartoon/28.webp", "stickers/cartoon/29.webp");
        list.add("stickers/cartoon/30.webp");
        return list;
    }

    /**
     * Paths 01 to 28 under stickers/child, built the same way as bubbleStickers.
     */
    public static ArrayList childStickers() {
        ArrayList list = StickerLists.newList("stickers/child/01.webp", "stickers/child/02.webp", "stickers/child/03.webp", "stickers/child/04.webp", "stickers/child/05.webp");
        StickerLists.addAll(list, "stickers/child/06.webp", "stickers/child/07.webp", "stickers/child/08.webp", "stickers/child/09.webp");
        StickerLists.addAll(list, "stickers/child/10.webp", "stickers/child/11.webp", "stickers/child/12.webp", "stickers/child/13.webp");
        StickerLists.addAll(list, "stickers/child/14.webp", "stickers/child/15.webp", "stickers/child/16.webp", "stickers/child/17.webp");
        StickerLists.addAll(list, "stickers/child/18.webp", "stickers/child/19.webp", "stickers/child/20.webp", "stickers/child/21.webp");
        StickerLists.addAll(list, "stickers/child/22.webp", "stickers/child/23.webp", "stickers/child/24.webp", "stickers/child/25.webp");
        list.add("stickers/child/26.webp");
        list.add("stickers/child/27.webp");
        list.add("stickers/child/28.webp");
        return list;
    }

    /**
     * Paths 01 to 46 under stickers/flower: five, then ten groups of four, then the last one.
     */
    public static ArrayList flowerStickers() {
        ArrayList list = StickerLists.newList("stickers/flower/01.webp", "stickers/flower/02.webp", "stickers/flower/03.webp", "stickers/flower/04.webp", "stickers/flower/05.webp");
        StickerLists.addAll(list, "stickers/flower/06.webp", "stickers/flower/07.webp", "stickers/flower/08.webp", "stickers/flower/09.webp");
        StickerLists.addAll(list, "stickers/flower/10.webp", "stickers/flower/11.webp", "stickers/flower/12.webp", "stickers/flower/13.webp");
        StickerLists.addAll(list, "stickers/flower/14.webp", "stickers/flower/15.webp", "stickers/flower/16.webp", "stickers/flower/17.webp");
        StickerLists.addAll(list, "stickers/flower/18.webp", "stickers/flower/19.webp", "stickers/flower/20.webp", "stickers/flower/21.webp");
        StickerLists.addAll(list, "stickers/flower/22.webp", "stickers/flower/23.webp", "stickers/flower/24.webp", "stickers/flower/25.webp");
        StickerLists.addAll(list, "stickers/flower/26.webp", "stickers/flower/27.webp", "stickers/flower/28.webp", "stickers/flower/29.webp");
        StickerLists.addAll(list, "stickers/flower/30.webp", "stickers/flower/31.webp", "stickers/flower/32.webp", "stickers/flower/33.webp");
        StickerLists.addAll(list, "stickers/flower/34.webp", "stickers/flower/35.webp", "stickers/flower/36.webp", "stickers/flower/37.webp");
        StickerLists.addAll(list, "stickers/flower/38.webp", "stickers/flower/39.webp", "stickers/flower/40.webp", "stickers/flower/41.webp");
        StickerLists.addAll(list, "stickers/flower/42.webp", "stickers/flower/43.webp", "stickers/flower/44.webp", "stickers/flower/45.webp");
        list.add("stickers/flower/46.webp");
        return list;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
