package consent;

/** A loaded consent form: a web page reached through the bridge. */
public final class ConsentForm {
    public final Bridge bridge;
    private Runnable onDismissed;

    public ConsentForm(Bridge bridge) {
        this.bridge = bridge;
    }

    public void show(Runnable onDismissed) {
        // Kept before the command is sent, so a dismiss that comes during show finds it.
        this.onDismissed = onDismissed;
        bridge.send("UMP_showForm", "{}");
    }

    /** The user closed the form. */
    public void dismiss() {
        // show must be called first; before it, onDismissed is null and this throws.
        onDismissed.run();
    }

    /** Sends a command with its JSON argument to the form page. */
    public interface Bridge {
        void send(String command, String json);
    }
}
