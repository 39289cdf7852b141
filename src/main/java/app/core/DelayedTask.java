/*
 * A Runnable that, when run, sends event 1016 with a ListenerEvent built from 1 to the analytics
 * collector reached through the dispatcher's listener.
 */
package app.core;

public final class DelayedTask implements Runnable {
    public final EventDispatcher dispatcher;

    @Override
    public void run() {
        EventDispatcher dispatcher = this.dispatcher;

        // Send event 1016 to the listeners.
        PlayerListener listener = (PlayerListener) dispatcher.listener;
        // dispatcher.listener must be a PlayerListener, or the cast throws.
        EventCollector listeners = listener.player.analytics;
        listeners.sendEvent(listeners.currentEventTime(), 1016, new events.ListenerEvent(1));
    }

    public DelayedTask(EventDispatcher dispatcher, String name, long timestamp, long duration) {
        this.dispatcher = dispatcher;
    }
}
