// Stand-in for a measurement event callback: told of a named event with its time, and of a reset.
package callbacks;

public interface EventCallback {
    void onEvent(String name, long timestamp);

    void onReset();

    String getTitle();
}
