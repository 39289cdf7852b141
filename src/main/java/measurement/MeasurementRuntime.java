/*
 * Holds the session config, a background flag, a screen tracker, verbose and error logcat
 * channels, and a synchronized list of logged events. logger, preferences and events each return
 * this same runtime, so all three reach one object. logEvent keeps only the origin and name of
 * each event.
 */
package measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The measurement service: config, stored state, screens, logs and events. */
public final class MeasurementRuntime {
    public final Config config;
    /**
     * AtomicBoolean lets threads set and read the flag without a lock.
     */
    public final AtomicBoolean backgrounded = new AtomicBoolean();
    private final ScreenTracker screens = new ScreenTracker();
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel errorLog = new LogChannel(Log.ERROR);
    /** Logged events as "origin:name". */
    public final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    /**
     * The manual-sessions choice is fixed at construction, because Config has no setter.
     */
    public MeasurementRuntime(boolean manualSessions) {
        this.config = new Config(manualSessions);
    }

    /**
     * Returns the runtime itself, as preferences and events also do.
     */
    public MeasurementRuntime logger() {
        return this;
    }

    public MeasurementRuntime preferences() {
        return this;
    }

    public MeasurementRuntime events() {
        return this;
    }

    public ScreenTracker screens() {
        return screens;
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        // For example, origin app and name open are added as app:open. The timestamp and bundle
        // are not kept.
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

    public static final class LogChannel {
        private final int priority;

        LogChannel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // The channel's priority, VERBOSE or ERROR, is set in the constructor, and the tag is
            // always Measurement.
            Log.println(priority, "Measurement", message);
        }

        public void logWith(Object value, String message) {
            // For example, value 3 with message count logs "count: 3" at the channel's priority.
            log(message + ": " + value);
        }
    }
}
