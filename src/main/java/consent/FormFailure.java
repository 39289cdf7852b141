package consent;

/** A consent form error; the code tells its kind. */
public final class FormFailure {
    private final int code;
    private final String message;

    public FormFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Exception toError() {
        // e.g. code 2 with message "timeout" gives "Consent form error 2: timeout".
        return new Exception("Consent form error " + code + ": " + message);
    }
}
