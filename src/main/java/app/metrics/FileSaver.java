package app.metrics;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.bramerel.background.remover.eraser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * Saves finished pictures into the works folder (external storage + R.string.seFolder), the folder
 * that WorkActivity lists; also the null-safe equality the collection views use.
 */
public final class FileSaver {
    /**
     * Writes the bitmap as "name.png" into the works folder, creating the folder first, and
     * returns the file.
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String name) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory().toString() + context.getString(R.string.seFolder));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return file;
    }

    /** True when both are null or a equals b. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
