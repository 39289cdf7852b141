package app.core;

/**
 * Two static flags: ENABLED defaults to false and MILLIS to 1000 as a long.
 */
public final class TimeoutFlags {
    public static final Flag ENABLED = new Flag(false);
    public static final Flag MILLIS = new Flag(1000L);
}
