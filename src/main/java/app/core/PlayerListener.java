/*
 * Holds the player core it listens to, set once at construction.
 */
package app.core;

public final class PlayerListener {
    public final PlayerCore player;

    public PlayerListener(PlayerCore player) {
        this.player = player;
    }
}
