// Stand-in for Material SwipeDismissBehavior.OnDismissListener under an obfuscated name.
package m8;

import android.view.View;

public interface c_2 {
    void n(View view);
}
