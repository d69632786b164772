// Stand-in for Material's SnackbarManager.Callback (package-private in Material): shows or hides one bar.
package q6;

public interface ManagerCallback {
    void show();

    void dismiss(int event);
}
