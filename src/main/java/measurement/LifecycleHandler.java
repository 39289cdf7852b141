package measurement;

import android.os.Looper;

/** Reacts to the app going to the background; runs on the measurement worker. */
public final class LifecycleHandler {
    public final MeasurementRuntime runtime;
    public final SessionManager sessionManager = new SessionManager();

    public LifecycleHandler(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void checkOnWorkerThread() {
        // Only the main thread is refused; a thread with no looper passes this check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public static final class SessionManager {
        public final PendingTask pendingTask = new PendingTask();
        /** Elapsed time at which the session ended, -1 while it runs. */
        public volatile long endedAt = -1;

        // The two flags are not needed here.
        public void endSession(long elapsedTime, boolean first, boolean second) {
            // Overwrites any earlier end time.
            endedAt = elapsedTime;
        }
    }

    /** The session task waiting to run, until cancelled. */
    public static final class PendingTask {
        /**
         * volatile, so a cancel made on one thread is seen by the thread checking the task.
         */
        public volatile boolean cancelled;

        public void cancel() {
            // This is one-way: nothing here resets cancelled.
            cancelled = true;
        }
    }
}
