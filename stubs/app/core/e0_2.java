// Stand-in for the AppCompatDelegateImpl members an inlined menu-presenter callback reaches: the window and closing the action menu.
package app.core;

import android.view.Window;

public class e0_2 {
    public Window E;

    public void r(androidx.appcompat.view.menu.MenuBuilder menu) {
        menu.close();
    }
}
