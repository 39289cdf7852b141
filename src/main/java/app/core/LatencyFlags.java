/*
 * Holds one flag, off by default, read through the flag registry.
 */
package app.core;

public final class LatencyFlags {
    public static final Flag LOG_RUNTIME = new Flag(false);
}
