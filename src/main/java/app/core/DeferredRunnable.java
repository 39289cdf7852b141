/*
 * Deferred task with two modes, picked by the constructor that built it: one times a signal and
 * may send a latency ping, the other closes an ad unit exposure in a tracker. The fields are
 * generic Object slots whose meaning depends on kind, and run casts them back. In the signal mode
 * the SignalTimer is shared across signals, and its counter is updated under the timer's lock. In
 * the exposure mode the tracker's per-unit counts and start times decide when unit and overall
 * exposure durations are logged.
 */
package app.core;

import android.os.SystemClock;
import checks.Checks;
import flags.FlagRegistry;
import measurement.AdExposureTracker;
import measurement.MeasurementRuntime;
import measurement.ScreenInfo;
import adsruntime.AdsRuntime;
import tasks.PingTask;
import util.SequenceHolder;

public final class DeferredRunnable implements Runnable {
    /**
     * 0 means payload is a SignalTimer and target a SignalSource; 1 means payload is an ad unit id
     * and target an AdExposureTracker.
     */
    public final int kind;
    public final Object payload;
    public final long startTime;
    public final Object target;

    public DeferredRunnable(SignalTimer timer, long startedAt, SignalSource source) {
        this.kind = 0;
        this.payload = timer;
        this.startTime = startedAt;
        this.target = source;
    }

    @Override
    public final void run() {
        // kind 0 reports a signal's latency, otherwise an ad unit exposure is ended
        switch (this.kind) {
            case 0: {
                SignalTimer timer = (SignalTimer) this.payload;
                long startedAt = this.startTime;
                SignalSource source = (SignalSource) this.target;
                AdsRuntime services = AdsRuntime.instance;
                // Both readings come from elapsedRealtime, so startedAt must too; a task started
                // at 1000 that runs at 1250 gives 250 ms.
                long elapsed = SystemClock.elapsedRealtime() - startedAt;
                if ((Boolean) LatencyFlags.LOG_RUNTIME.getValue()) {
                    AdLog.debug("Signal runtime (ms) : " + TextUtil.nullToEmpty(source.getClass()
                            .getCanonicalName()) + " = " + elapsed);
                }

                Flag latencyFlag = Flags.LATENCY_REPORTING;
                FlagRegistry registry = FlagRegistry.INSTANCE;
                if ((Boolean) registry.store.read(latencyFlag)) {
                    PingBuilder ping = timer.pingFactory.create();
                    ping.put("action", "lat_ms");
                    ping.put("", "");
                    ping.put("lat_id", String.valueOf(source.getSignalId()));
                    ping.put("clat_ms", String.valueOf(elapsed));
                    Flag sequenceFlag = Flags.SEQUENCE_REPORTING;
                    if ((Boolean) registry.store.read(sequenceFlag)) {
                        synchronized (timer) {
                            timer.completedCount++;
                        }
                        SequenceHolder sequence = services.appState.settings.sequence;
                        String sequenceNumber;
                        synchronized (sequence) {
                            sequenceNumber = (String) sequence.value;
                        }
                        ping.put("seq_num", sequenceNumber);
                        synchronized (timer) {
                            // The total is reported only once completions match the size of the
                            // timer's signal list and a first signal time is set. With three
                            // signals, the third completion makes the count 3, equal to size 3,
                            // resets the count to 0 and adds the time since the first signal.
                            if (timer.completedCount == timer.signals.size() && timer.firstSignalTime != 0L) {
                                timer.completedCount = 0;
                                String total = String.valueOf(SystemClock.elapsedRealtime() - timer.firstSignalTime);
                                ping.put(source.getSignalId() > 39 && source.getSignalId() < 52 ? "" : "", total);
                            }
                        }
                    }
                    // The ping is sent asynchronously on its sender's executor, and it is built
                    // only when latency reporting is on.
                    ping.sender.executor.execute(new PingTask(6, ping));
                }
                return;
            }

            default: {
                AdExposureTracker tracker = (AdExposureTracker) this.target;
                String adUnitId = (String) this.payload;
                long endedAt = this.startTime;
                tracker.checkOnWorker();
                Checks.notEmpty(adUnitId);
                // A unit must have been started first; an id with no count is only logged as an
                // error.
                Integer count = (Integer) tracker.unitCounts.getOrDefault(adUnitId, null);
                if (count != null) {
                    ScreenInfo screen = ((MeasurementRuntime) tracker.host).screens().currentScreen(false);
                    // Counts are nested: a count of 2 becomes 1 and is stored back, and only the
                    // call that takes it to 0 removes the unit and logs its duration, endedAt
                    // minus its start.
                    int remaining = count.intValue() - 1;
                    if (remaining == 0) {
                        tracker.unitCounts.remove(adUnitId);
                        Long unitStart = (Long) tracker.unitStartTimes.getOrDefault(adUnitId, null);
                        if (unitStart == null) {
                            ((MeasurementRuntime) tracker.host).logger().errorLog.log("First ad unit exposure time was never set");
                        } else {
                            long longValue = unitStart;
                            tracker.unitStartTimes.remove(adUnitId);
                            tracker.logUnitExposure(adUnitId, endedAt - longValue, screen);
                        }
                        // Once the last open unit is gone the overall exposure is logged, and
                        // firstExposureTime goes back to 0, the value that marks it as unset.
                        if (tracker.unitCounts.isEmpty()) {
                            long firstExposure = tracker.firstExposureTime;
                            if (firstExposure == 0L) {
                                ((MeasurementRuntime) tracker.host).logger().errorLog.log("First ad exposure time was never set");
                            } else {
                                tracker.logExposure(endedAt - firstExposure, screen);
                                tracker.firstExposureTime = 0L;
                            }
                        }
                    } else {
                        tracker.unitCounts.put(adUnitId, remaining);
                    }
                } else {
                    ((MeasurementRuntime) tracker.host).logger().errorLog.logWith(adUnitId,
                            "Call to endAdUnitExposure for unknown ad unit id");
                }
                return;
            }
        }
    }

    public DeferredRunnable(AdExposureTracker tracker, String adUnitId, long endedAt) {
        this.kind = 1;
        this.target = tracker;
        this.payload = adUnitId;
        this.startTime = endedAt;
    }
}
