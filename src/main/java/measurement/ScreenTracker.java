package measurement;

public final class ScreenTracker {
    public volatile ScreenInfo current;
    public ScreenInfo pending;
}
