/*
 * Keeps per-unit counts, per-unit start times and the first exposure time for its measurement
 * host. It also logs exposure durations in milliseconds to logcat. The maps are plain HashMaps
 * with no locking, and checkOnWorker throws when it is called on the main looper's thread.
 */
package measurement;

import android.os.Looper;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

/** Ad unit exposures; used on the measurement worker only. */
public final class AdExposureTracker {
    public final MeasurementRuntime host;
    public final Map<String, Integer> unitCounts = new HashMap<>();
    public final Map<String, Long> unitStartTimes = new HashMap<>();
    public long firstExposureTime;

    public AdExposureTracker(MeasurementRuntime host) {
        this.host = host;
    }

    public void checkOnWorker() {
        // The looper is compared, not the thread, so a thread with no looper counts as a worker
        // and passes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    // The screen is taken but not logged.
    public void logUnitExposure(String adUnitId, long millis, ScreenInfo screen) {
        Log.i("Measurement", "Ad unit exposure " + adUnitId + " (ms): " + millis);
    }

    public void logExposure(long millis, ScreenInfo screen) {
        Log.i("Measurement", "Ad exposure (ms): " + millis);
    }
}
