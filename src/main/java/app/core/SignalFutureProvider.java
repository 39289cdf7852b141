/*
 * Supplies the signal future for signal id 43. When both the signals flag and the async flag are
 * on, it runs SignalTransform on the executor, optionally bounded by a timeout, and replaces
 * Exception failures through SignalFallback. Otherwise it returns an immediate SignalResult with
 * null and -1.
 */
package app.core;

import completion.Completions;
import concurrent.PendingResult;
import flags.FlagRegistry;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalFutureProvider implements SignalSource {
    public final AdInfoSource adInfo;

    public final ScheduledExecutorService scheduler;
    /**
     * Typed as ListeningExecutor while the constructor takes a BackgroundExecutor, so the
     * assignment compiles only because that type extends it.
     */
    public final ListeningExecutor executor;

    public SignalFutureProvider(AdInfoSource adInfo, ScheduledExecutorService scheduler, BackgroundExecutor executor) {
        this.adInfo = adInfo;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final PendingResult getSignalFuture() {
        Flag signalsFlag = Flags.SIGNALS_ENABLED;
        FlagRegistry registry = FlagRegistry.INSTANCE;
        if ((Boolean) registry.store.read(signalsFlag)) {
            Flag asyncFlag = Flags.ASYNC_SIGNALS;
            if ((Boolean) registry.store.read(asyncFlag)) {
                ChainableFuture start = ChainableFutures.from(Completions.immediate(null));
                ListeningExecutor executor = this.executor;
                PendingResult result = FutureUtils.transform(start, SignalTransform.INSTANCE, executor);
                if ((Boolean) TimeoutFlags.ENABLED.getValue()) {
                    long timeout = (Long) TimeoutFlags.MILLIS.getValue();
                    // The timeout wraps the transform's result and runs on the scheduler, not the
                    // executor.
                    result = FutureUtils.withTimeout(result, timeout, TimeUnit.MILLISECONDS, this.scheduler);
                }
                return FutureUtils.catching(result, Exception.class, new SignalFallback(this), this.executor);
            }
        }
        return FutureUtils.immediate(new SignalResult(null, -1));
    }

    @Override
    public final int getSignalId() {
        return 43;
    }
}
