package app.core;

/** State kept by {@link PermissionListener}; RemoveBg only reads it. */
public final class ListenerState {
}
