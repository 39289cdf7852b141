package callbacks;

import android.util.Log;

import startup.ConsentResultHandler;

/** Kind 16: the consent form failed; the failure is logged and the start screen goes on. */
public final class FailureListener {
    private final ConsentResultHandler handler;

    /**
     * kind is not stored; only the handler is used.
     */
    public FailureListener(int kind, ConsentResultHandler handler) {
        this.handler = handler;
    }

    public void onFailure(Exception error) {
        Log.w("Consent", error.getMessage());
        // Goes on after any failure, so a consent error never holds up the start screen.
        handler.proceed();
    }
}
