/*
 * Holds the player core it delegates to, set once at construction.
 */
package app.core;

public final class InitDelegate {
    public final PlayerCore target;

    public InitDelegate(PlayerCore target) {
        this.target = target;
    }
}
