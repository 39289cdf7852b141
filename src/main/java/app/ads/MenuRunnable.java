package app.ads;

/** Creative preview: links this device for in-app preview of the menu's request. */
public final class MenuRunnable implements Runnable {
    private final AdDebugMenu owner;

    public MenuRunnable(int kind, AdDebugMenu owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // run() is called directly, so linking starts on the calling thread.
        new TaskRunner(0, new PreviewLinkTask(owner.context, owner.requestId, owner.requestToken)).run();
    }
}
