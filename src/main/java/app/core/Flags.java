/*
 * Shared flag constants, each built with its default value. A flag's current value comes from the
 * flag registry through getValue. The first four are plain Flags with false defaults, and the rest
 * use the typed subclasses.
 */
package app.core;

public final class Flags {
    public static final Flag SIGNALS_ENABLED = new Flag(false);
    public static final Flag ASYNC_SIGNALS = new Flag(false);
    public static final Flag LATENCY_REPORTING = new Flag(false);
    public static final Flag SEQUENCE_REPORTING = new Flag(false);
    public static final BooleanFlag omidEnabled = new BooleanFlag(true);
    public static final BooleanFlag omidAllFormats = new BooleanFlag(false);
    public static final LongFlag appIdTimeout = new LongFlag(2000L);
    public static final LongFlag serviceTimeoutMs = new LongFlag(3000L);
    public static final StringFlag previewUrl = new StringFlag("https://www.google.com/dfp/inAppPreview");
    public static final BooleanFlag storePreviewLink = new BooleanFlag(true);
}
