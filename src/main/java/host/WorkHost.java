package host;

/**
 * Holds the screen that hosts the saved-works grid. WorkViewHolder reads activity to start the
 * preview screen from it.
 */
public class WorkHost {

    public final Object activity;

    public WorkHost(Object activity) {
        this.activity = activity;
    }
}
