// Stand-in for androidx.core AccessibilityViewCommand: performs the command on a view.
package app.compat;

import android.view.View;

public interface AccessibilityCommand {
    boolean perform(View view);
}
