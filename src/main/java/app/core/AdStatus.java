package app.core;

/** Whether the debug menu is up, so its actions can run on the main thread at once. */
public final class AdStatus {
    public volatile boolean ready;

    public boolean isReady() {
        return ready;
    }
}
