// Stand-in for the AppCompatDelegateImpl members an inlined menu-presenter callback reaches: the window and closing the action menu.
package app.core;

import android.view.Window;

public class AppCompatDelegateImpl {
    public Window window;

    public void checkCloseActionMenu(androidx.appcompat.view.menu.MenuBuilder menu) {
        menu.close();
    }
}
