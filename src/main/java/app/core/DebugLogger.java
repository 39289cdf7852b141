/*
 * enabled is read once at class load, so later changes to the log level go unseen; debug formats
 * with Locale.US so output does not vary by device locale.
 */
package app.core;

import android.util.Log;
import java.util.Locale;

public final class DebugLogger {
    private static final String TAG = "Ads";
    public static final boolean enabled = Log.isLoggable(TAG, Log.VERBOSE);

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
