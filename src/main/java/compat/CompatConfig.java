package compat;

/** Compatibility flags read once at start-up. */
public final class CompatConfig {
    public static int flags;
}
