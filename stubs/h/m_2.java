// Stand-in for AppCompat MenuBuilder.Callback under its obfuscated name and method names.
package h;

import android.view.MenuItem;

public interface m_2 {
    boolean d(o_2 menu, MenuItem item);

    void l(o_2 menu);
}
