package app.core;

import android.os.SystemClock;
import java.util.function.ObjIntConsumer;

/** Sends player events, each with its code, to the sink. */
public class EventDispatcher {
    /**
     * Receives each dispatched object together with its integer event code.
     */
    public final ObjIntConsumer<Object> sink;
    public final State state = new State();
    public Object listener;

    public EventDispatcher(ObjIntConsumer<Object> sink) {
        this.sink = sink;
    }

    /**
     * Stamps the event with elapsed time since boot, not wall-clock time.
     */
    public DispatchEvent createEvent(Object period) {
        return new DispatchEvent(SystemClock.elapsedRealtime(), period);
    }

    // The event is carried by the callback.
    public void dispatch(DispatchEvent event, int code, CallbackModule callback) {
        sink.accept(callback, code);
    }

    /**
     * Mutable holder; current stays null until something assigns it.
     */
    public static final class State {
        public Object current;
    }
}
