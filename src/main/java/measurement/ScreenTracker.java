package measurement;

public final class ScreenTracker {
    /**
     * volatile, so readers on other threads see the latest screen; pending has no such guarantee.
     */
    public volatile ScreenInfo current;
    public ScreenInfo pending;

    // The flag is taken but not needed.
    public ScreenInfo currentScreen(boolean flag) {
        return current;
    }
}
