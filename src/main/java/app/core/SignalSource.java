package app.core;

import async.AsyncResult;
import concurrent.PendingResult;

/** A source of one signal; getVersion/getSignalId and getAsyncValue/getSignalFuture are each one call under two names. */
public interface SignalSource {
    /**
     * Each pair only calls its partner, so an implementation must override one of each pair or the
     * call overflows the stack.
     */
    default int getSignalId() {
        return getVersion();
    }

    default int getVersion() {
        return getSignalId();
    }

    default PendingResult getSignalFuture() {
        return (PendingResult) getAsyncValue();
    }

    default AsyncResult getAsyncValue() {
        return getSignalFuture();
    }
}
