// Stand-in for AppCompat AlertController's button click handler (AlertController keeps it private);
// it holds the controller whose buttons it serves.
package app.core;

public final class ButtonHandler {
    public final Object controller;

    public ButtonHandler(Object controller) {
        this.controller = controller;
    }
}
