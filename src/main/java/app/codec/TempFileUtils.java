package app.codec;

import android.content.Context;

import java.io.File;

/** Temporary files kept in the app's private storage. */
public final class TempFileUtils {
    private TempFileUtils() {
    }

    /** Drops what an earlier session left in the named temporary file. */
    public static void reset(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (file.exists()) {
            file.delete();
        }
    }
}
