// Stand-in for androidx.core ViewCompat's animation posts under an obfuscated name; hands on to the real ViewCompat.
package k0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class d0_2 {
    public static void k(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }

    public static void m(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
