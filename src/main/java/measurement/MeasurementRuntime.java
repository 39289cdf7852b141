package measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The measurement service as the app lifecycle sees it: config, stored state, logs and events. */
public final class MeasurementRuntime {
    public final Config config;
    public final AtomicBoolean backgrounded = new AtomicBoolean();
    public final VerboseLog verbose = new VerboseLog();
    /** Logged events as "origin:name". */
    public final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public MeasurementRuntime(boolean manualSessions) {
        this.config = new Config(manualSessions);
    }

    public MeasurementRuntime logger() {
        return this;
    }

    public MeasurementRuntime preferences() {
        return this;
    }

    public MeasurementRuntime events() {
        return this;
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        loggedEvents.add(origin + ":" + name);
    }

    public static final class Config {
        private final boolean manualSessions;

        Config(boolean manualSessions) {
            this.manualSessions = manualSessions;
        }

        public boolean usesManualSessions() {
            return manualSessions;
        }
    }

    public static final class VerboseLog {
        public void log(String message) {
            Log.v("Measurement", message);
        }
    }
}
