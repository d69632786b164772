/*
 * Static helpers for formatting, typefaces and coroutines. lenientFormat fills %s placeholders in
 * order, turning each argument into text first and never failing on a bad toString. failWith
 * passes a failure to a continuation and then throws the same throwable; runWithResult uses it
 * when starting a coroutine fails.
 */
package app.codec;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ranges.RangesKt;

public abstract class StringUtils {
    public static final void failWith(kotlin.coroutines.Continuation continuation, Throwable th) {
        try {
            // The continuation is resumed with a failure result before th is rethrown through
            // sneakyThrow, so the caller sees the error as well.
            continuation.resumeWith(kotlin.ResultKt.createFailure(th));
            throw th;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
        // Returns null below API 31, for an undefined (MAX_VALUE) or zero adjustment, or for a
        // null typeface.
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        // The sum is clamped to 1..1000: weight 400 plus 300 gives 700, and 900 plus 300 gives
        // 1000.
        return Typeface.create(typeface, RangesKt.coerceIn(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
    }

    public static final Object unwrapResult(Object obj) {
        // A CompletedExceptionally becomes a failure result carrying its cause; any other object
        // is returned as is.
        return obj instanceof kotlinx.coroutines.CompletedExceptionally ? kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) obj).cause) : obj;
    }

    public static String lenientFormat(String str, Object... args) {
        String text;
        // Replaces each argument in args with its text in place, so the caller's array is
        // modified. A toString that throws is logged and replaced with "<Class@hash threw
        // ExceptionClass>".
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(hexString).length());
                    sb.append(name);
                    sb.append('@');
                    sb.append(hexString);
                    String identity = sb.toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, String.valueOf(identity).length() != 0 ? "Exception during lenientFormat for ".concat(String.valueOf(identity)) : new String("Exception during lenientFormat for "), (Throwable) e);
                    String exceptionName = e.getClass().getName();
                    StringBuilder replacement = new StringBuilder(exceptionName.length() + 9 + String.valueOf(identity).length());
                    replacement.append("<");
                    replacement.append(identity);
                    replacement.append(" threw ");
                    replacement.append(exceptionName);
                    replacement.append(">");
                    text = replacement.toString();
                }
            }
            args[i] = text;
        }
        StringBuilder builder = new StringBuilder((args.length * 16) + str.length());
        int start = 0;
        int argIndex = 0;
        // Fills placeholders left to right until either runs out: ("%s (%s)", "index", 5) gives
        // "index (5)", and placeholders left without an argument stay as literal %s.
        while (argIndex < args.length) {
            int placeholder = str.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append((CharSequence) str, start, placeholder);
            builder.append(args[argIndex]);
            argIndex++;
            start = placeholder + 2;
        }
        builder.append((CharSequence) str, start, str.length());
        // Leftover arguments are appended in brackets: ("a %s", 1, 2) gives "a 1 [2]".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static void runWithResult(kotlin.jvm.functions.Function2 block, kotlinx.coroutines.AbstractCoroutine receiver, kotlinx.coroutines.AbstractCoroutine completion) {
        try {
            kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), kotlin.Unit.INSTANCE, null);
        } catch (Throwable th) {
            // failWith always throws, so control never passes beyond this call.
            failWith(completion, th);
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
