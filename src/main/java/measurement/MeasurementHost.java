package measurement;

import android.util.Log;

/** Gives the screen tracker and the error log of the measurement service. */
public class MeasurementHost {
    private final Screens screens = new Screens();
    private final Logs logs = new Logs();

    public Screens screens() {
        return screens;
    }

    public Logs logger() {
        return logs;
    }

    public static final class Screens {
        public ScreenInfo current;

        // The flag is taken but not needed.
        public ScreenInfo currentScreen(boolean flag) {
            return current;
        }
    }

    public static final class Logs {
        public final ErrorLog errorLog = new ErrorLog();
    }

    public static final class ErrorLog {
        public void log(String message) {
            Log.e("Measurement", message);
        }

        public void logWith(Object value, String message) {
            log(message + ": " + value);
        }
    }
}
