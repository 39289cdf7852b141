/*
 * Writes debug messages and task failures with their stack traces to logcat under the Ads tag,
 * through one shared instance.
 */
package logging;

import android.util.Log;

// The ad code's log.
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public void log(String message) {
        Log.d("Ads", message);
    }

    public void error(Throwable error) {
        Log.e("Ads", "task failed", error);
    }
}
