/*
 * After it runs, troubleshooting logs the word null, since string concatenation prints a null
 * debugQuery that way.
 */
package app.ads;

/** Clears the menu's debug information. */
public final class StatusRunnable implements Runnable {
    private final AdDebugMenu owner;

    public StatusRunnable(int kind, AdDebugMenu owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.debugQuery = null;
    }
}
