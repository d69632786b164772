// Stand-in for AppCompat ActionMenuPresenter: only whether its overflow menu is showing.
package i;

public class m_2 {
    public boolean overflowShowing;

    public boolean k() {
        return overflowShowing;
    }
}
