// Stand-in for Material's BaseTransientBottomBar.BaseCallback under an obfuscated name.
package q6;

public abstract class BarCallback {
    public void onShown(TransientBar bar) {
    }

    public void onDismissed(TransientBar bar, int event) {
    }
}
