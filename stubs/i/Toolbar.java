// Stand-in for AppCompat Toolbar with the package-private members that inlined menu callbacks read (menu builder callback, menu view presenter, menu host providers); the rest is the real Toolbar.
package i;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public androidx.appcompat.view.menu.MenuBuilder.Callback menuBuilderCallback;
    public final MenuView menuView = new MenuView();
    public final MenuHost menuHost = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuView {
        public ActionMenuPresenter presenter;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> menuProviders = new CopyOnWriteArrayList<>();
    }
}
