/*
 * from wraps an AsyncResult in a new ChainableFuture, handing its outcome on through
 * FutureUtils.forward.
 */
package app.core;

import async.AsyncResult;

public final class ChainableFutures {
    public static ChainableFuture from(AsyncResult result) {
        ChainableFuture out = new ChainableFuture();
        FutureUtils.forward(result, out);
        return out;
    }
}
