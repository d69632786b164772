// Stand-in for AppCompat Toolbar with the package-private members that inlined menu callbacks read (menu builder callback, menu view presenter, menu host providers); the rest is the real Toolbar.
package i;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public h.m_2 k0_3;
    public final MenuView t = new MenuView();
    public final MenuHost c0 = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuView {
        public m_2 M;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> v = new CopyOnWriteArrayList<>();
    }
}
