/*
 * One attempt to reach the ads service: request and client must be set before run is called. run
 * sends the request and completes result with the reply, while accept, called when the connection
 * fails, completes it with the error instead.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import concurrent.PendingResult;

import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;

/** The one connection to the ads service; `result` gets the reply to the first request. */
public final class ConnectionState implements Runnable, Consumer<Exception> {
    public final Context context;
    public final Looper looper;
    public final ScheduledExecutorService scheduler;
    public final PendingResult result = new PendingResult();
    public boolean started;
    public ServiceRequest request;
    public ServiceClient client;

    public ConnectionState(Context context, Looper looper, ScheduledExecutorService scheduler) {
        this.context = context;
        this.looper = looper;
        this.scheduler = scheduler;
    }

    /** Connected: sends the request. */
    @Override
    public void run() {
        try {
            // Any exception from send, checked or not, fails result rather than escaping run.
            result.complete(request.send(client));
        } catch (Exception e) {
            result.completeExceptionally(e);
        }
    }

    /** The connection failed. */
    @Override
    public void accept(Exception error) {
        result.completeExceptionally(error);
    }
}
