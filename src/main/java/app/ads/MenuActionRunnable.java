package app.ads;

import app.core.AdLog;

/** Kind 0 logs the debug information for troubleshooting; kind 1 reloads the menu. */
public final class MenuActionRunnable implements Runnable {
    private final int kind;
    private final AdDebugMenu owner;

    public MenuActionRunnable(int kind, AdDebugMenu owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Any kind other than 0 reloads. Concatenation prints a cleared debugQuery as "null".
        if (kind == 0) {
            AdLog.debug("Troubleshooting information: " + owner.debugQuery);
        } else {
            owner.show();
        }
    }
}
