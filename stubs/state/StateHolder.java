// Stand-in for a library singleton that app.codec.StreamLoader hands out from get().
package state;

public final class StateHolder {
    public static final StateHolder shared = new StateHolder();

    private StateHolder() {
    }
}
