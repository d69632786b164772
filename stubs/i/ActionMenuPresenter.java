// Stand-in for AppCompat ActionMenuPresenter: only whether its overflow menu is showing.
package i;

public class ActionMenuPresenter {
    public boolean overflowShowing;

    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
