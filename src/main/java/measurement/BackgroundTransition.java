package measurement;

import app.core.LifecycleHolder;

/** The app went to the background at `timestamp` (wall clock) / `elapsed` (elapsed realtime). */
public final class BackgroundTransition {
    public final LifecycleHolder owner;
    public final long timestamp;
    /**
     * Use elapsed, not timestamp, for durations, because the wall clock can be changed.
     */
    public final long elapsed;

    public BackgroundTransition(LifecycleHolder owner, long timestamp, long elapsed) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
    }
}
