/*
 * Reload path: run only posts a kind-1 MenuActionRunnable, which calls owner.show(), so the menu
 * is re-shown on whatever thread the executor uses.
 */
package app.ads;

import java.util.concurrent.Executor;

/** Hands the menu's reload on to the given executor. */
public final class ForwardingRunnable implements Runnable {
    private final AdDebugMenu owner;
    private final Executor executor;

    public ForwardingRunnable(AdDebugMenu owner, int kind, Executor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.execute(new MenuActionRunnable(1, owner));
    }
}
