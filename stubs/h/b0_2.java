// Stand-in for AppCompat MenuPresenter.Callback under its obfuscated name and method names.
package h;

public interface b0_2 {
    void b(o_2 menu, boolean allMenusAreClosing);

    boolean p(o_2 subMenu);
}
