package concurrent;

import async.AsyncResult;

import java.util.concurrent.Executor;

public class PendingResult extends AsyncResult {
    /** Runs the listener on the executor once this completes, whether with a value or a failure. */
    public void addListener(Runnable listener, Executor executor) {
        // Value and error are both dropped; the listener must read this future itself.
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
