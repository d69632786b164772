// Stand-in for a ViewCompat helper: the layout direction of a view.
package k0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class e0_2 {
    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
