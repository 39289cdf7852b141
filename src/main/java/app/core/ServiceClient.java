/*
 * connect posts the connection step to a handler on the given looper, where connected becomes true
 * and onConnected runs. If the looper has quit, post returns false and onFailed gets an
 * IllegalStateException on the calling thread instead. disconnect only clears the flag.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Client of the ads service; connecting completes on the client's looper. */
public final class ServiceClient {
    private final Handler handler;
    private final Runnable onConnected;
    private final Consumer<Exception> onFailed;
    /**
     * The field is volatile so that threads other than the looper see the value set by the posted
     * task.
     */
    public volatile boolean connected;

    public ServiceClient(Context context, Looper looper, Runnable onConnected, Consumer<Exception> onFailed) {
        this.handler = new Handler(looper);
        this.onConnected = onConnected;
        this.onFailed = onFailed;
    }

    public void connect() {
        if (!handler.post(() -> {
            connected = true;
            onConnected.run();
        })) {
            onFailed.accept(new IllegalStateException("The service looper has quit."));
        }
    }

    public void disconnect() {
        connected = false;
    }
}
