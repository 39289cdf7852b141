package app.core;

/** Parts: the ad info source, is_gbid, server-side signals, the background executor, the scheduler. */
public final class ClientConfig extends GraphNode {
    public ClientConfig(AdInfoSource adInfo, boolean isGbid, boolean serverSideSignals, BackgroundExecutor executor, Object scheduler) {
        // The parts go to GraphNode in this order.
        super(adInfo, isGbid, serverSideSignals, executor, scheduler);
    }
}
