package app.ads;

import java.util.concurrent.Executor;

/** Hands the menu's clear on to the given executor. */
public final class ForwardingTask implements Runnable {
    private final AdDebugMenu owner;
    private final Executor executor;

    public ForwardingTask(AdDebugMenu owner, int kind, Executor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public void run() {
        // After this, the troubleshooting entry logs the text "null".
        executor.execute(new StatusRunnable(0, owner));
    }
}
