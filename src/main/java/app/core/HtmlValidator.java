package app.core;

import java.util.Map;

/** Validates ad HTML; results go back through the messenger. */
public final class HtmlValidator {
    /**
     * Every result leaves through this messenger as a map.
     */
    public final Messenger messenger;

    public HtmlValidator(Messenger messenger) {
        this.messenger = messenger;
    }

    public interface Messenger {
        void send(Map message);
    }
}
