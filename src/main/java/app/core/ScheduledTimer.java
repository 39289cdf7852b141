/*
 * Holds a scheduled executor service and a time source together. Both are final and set once at
 * construction.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;
import time.TimeSource;

public final class ScheduledTimer {
    public final ScheduledExecutorService service;
    public final TimeSource timeSource;

    public ScheduledTimer(ScheduledExecutorService service, TimeSource timeSource) {
        this.service = service;
        this.timeSource = timeSource;
    }
}
