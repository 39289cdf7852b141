package app.core;

/** A player; its analytics collector is also its event dispatcher. */
public final class PlayerCore {
    public final EventCollector analytics;
    public final EventCollector dispatcher;

    public PlayerCore(EventCollector analytics) {
        // Both fields point at the same collector, so either one reaches it.
        this.analytics = this.dispatcher = analytics;
    }
}
