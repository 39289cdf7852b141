/*
 * Collects named, timestamped markers per thread until finish, then logs the total span and each
 * marker's gap from the one before.
 */
package app.core;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

public final class MarkerLog {
    public static final boolean ENABLED = DebugLogger.enabled;

    public final ArrayList markers = new ArrayList();

    public boolean finished = false;

    /**
     * Synchronized with finish, so no marker lands after the log is closed; adding after finish
     * throws.
     */
    public final synchronized void add(long threadId, String name) {
        if (!this.finished) {
            this.markers.add(new Marker(name, threadId, SystemClock.elapsedRealtime()));
            return;
        }
        throw new IllegalStateException("Marker added to finished log");
    }

    public final synchronized void finish(String header) {
        this.finished = true;
        long duration = 0;
        if (this.markers.size() != 0) {
            long first = ((Marker) this.markers.get(0)).time;
            ArrayList list = this.markers;
            duration = ((Marker) list.get(list.size() - 1)).time - first;
        }
        // With no markers, one marker or all-equal timestamps, the span is 0 and nothing is
        // logged. Markers at 100, 130 and 180 log a span of 80, then gaps of 0, 30 and 50.
        if (duration <= 0) {
            return;
        }
        long previous = ((Marker) this.markers.get(0)).time;
        DebugLogger.debug("", Long.valueOf(duration), header);
        Iterator it = this.markers.iterator();
        while (it.hasNext()) {
            Marker marker = (Marker) it.next();
            long time = marker.time;
            DebugLogger.debug("", Long.valueOf(time - previous), Long.valueOf(marker.threadId), marker.name);
            previous = time;
        }
    }

    @Override
    public final void finalize() {
        // A log dropped without finish still dumps its markers when it is collected, and it is
        // reported as an error.
        if (!this.finished) {
            finish("Request on the loose");
            DebugLogger.error("Marker log finalized without finish() - uncaught exit point for request");
        }
    }
}
