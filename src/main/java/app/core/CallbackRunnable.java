package app.core;

/** Kind 5: drops the service connection once its result is in. */
public final class CallbackRunnable implements Runnable {
    private final ConnectionState state;

    public CallbackRunnable(int kind, ConnectionState state) {
        this.state = state;
    }

    @Override
    public void run() {
        // client must be set before this runs.
        state.client.disconnect();
    }
}
