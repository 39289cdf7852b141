/*
 * An empty type used as the current or pending screen in ScreenTracker.
 */
package measurement;

public final class ScreenInfo {
}
