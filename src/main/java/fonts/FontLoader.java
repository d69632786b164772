package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The text editor's fonts: the files in the assets folder "fonts", named by file name
 * (e.g. "36.ttf").
 */
public final class FontLoader {
    public static final String FOLDER = "fonts";

    // The font file names, sorted; empty when the folder is missing.
    public static ArrayList getFontNames(Context context) {
        ArrayList names = new ArrayList();
        try {
            String[] files = context.getAssets().list(FOLDER);
            if (files != null) {
                Arrays.sort(files);
                names.addAll(Arrays.asList(files));
            }
        } catch (IOException e) {
            // No fonts folder: no fonts to offer.
        }
        return names;
    }

    // The typeface of a font file, or null when the file is missing or unreadable.
    public static Typeface getTypeface(Context context, String fontName) {
        if (context == null || fontName == null) {
            return null;
        }
        try {
            return Typeface.createFromAsset(context.getAssets(), FOLDER + "/" + fontName);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // Shows the text in the font; a missing font leaves the view's typeface as it is.
    public static void applyTypeface(Context context, TextView textView, String fontName) {
        Typeface typeface = getTypeface(context, fontName);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }
}
