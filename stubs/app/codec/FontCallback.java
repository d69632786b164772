// Stand-in for androidx.core ResourcesCompat.FontCallback under another name: told when a font has loaded.
package app.codec;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceLoaded(Typeface typeface);
}
