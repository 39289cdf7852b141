/*
 * Dispatcher that reads event time from elapsed realtime and hands each event and its code
 * straight to the inherited sink. The given time is not passed on.
 */
package app.core;

import android.os.SystemClock;
import java.util.function.ObjIntConsumer;

public final class EventCollector extends EventDispatcher {
    public EventCollector(ObjIntConsumer<Object> sink) {
        super(sink);
    }

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long time, int code, Object event) {
        sink.accept(event, code);
    }
}
