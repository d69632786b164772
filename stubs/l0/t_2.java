// Stand-in for androidx.core AccessibilityViewCommand under an obfuscated name: performs the command on a view.
package l0;

import android.view.View;

public interface t_2 {
    boolean f(View view);
}
