package app.core;

/** Holds the shared permission-listener state read once at start-up. */
public final class PermissionListener {
    public static ListenerState state;
}
