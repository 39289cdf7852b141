/*
 * Helpers that build PendingResult values and route one future's outcome into another. forward is
 * the shared step: transform, withTimeout and catching each create a fresh PendingResult and
 * complete it through forward or their own whenComplete handler. Callers therefore always get a
 * new future, never the input itself.
 */
package app.core;

import async.AsyncResult;
import concurrent.PendingResult;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public final class FutureUtils {
    /**
     * The result is already complete, so any stage attached later runs at once.
     */
    public static PendingResult immediate(Object value) {
        PendingResult result = new PendingResult();
        result.complete(value);
        return result;
    }

    /** Completes out as in completes, with the cause of a wrapped failure. */
    public static void forward(CompletableFuture<Object> in, CompletableFuture<Object> out) {
        in.whenComplete((value, error) -> {
            if (error == null) {
                out.complete(value);
            } else {
                // Async stages such as thenApplyAsync wrap a function's exception in
                // CompletionException, so out fails with the underlying exception itself.
                out.completeExceptionally(error instanceof CompletionException ? error.getCause() : error);
            }
        });
    }

    public static PendingResult transform(AsyncResult in, Function function, Executor executor) {
        PendingResult out = new PendingResult();
        // function runs on executor once in completes, and its failure reaches out unwrapped.
        forward(in.thenApplyAsync(function, executor), out);
        return out;
    }

    public static PendingResult withTimeout(AsyncResult in, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        PendingResult out = new PendingResult();
        // Whichever finishes first wins; a later complete on an already-done out has no effect.
        Future timer = scheduler.schedule(() -> out.completeExceptionally(new TimeoutException()), time, unit);
        // Cancelling without interrupting stops a timer that is still pending once out is done by
        // either path.
        out.whenComplete((value, error) -> timer.cancel(false));
        forward(in, out);
        return out;
    }

    /** On a failure of the given type, takes the fallback's result, asked on the executor. */
    public static PendingResult catching(AsyncResult in, Class type, AsyncFallback fallback, Executor executor) {
        PendingResult out = new PendingResult();
        in.whenComplete((value, error) -> {
            if (error == null) {
                out.complete(value);
            } else if (type.isInstance(error)) {
                executor.execute(() -> forward(fallback.handleError(error), out));
            } else {
                out.completeExceptionally(error);
            }
        });
        return out;
    }
}
