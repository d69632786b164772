// Stand-in for AppCompat AlertController's button click handler (AlertController keeps it private).
package app.core;

public final class ButtonHandler {
    public final DialogController controller;

    public ButtonHandler(DialogController controller) {
        this.controller = controller;
    }
}
