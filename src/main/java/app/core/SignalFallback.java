/*
 * Fallback that turns any error into an already-complete SignalResult holding null and -1.
 */
package app.core;

import concurrent.PendingResult;

public final class SignalFallback implements AsyncFallback {
    public SignalFallback(SignalFutureProvider provider) {
    }

    @Override
    public PendingResult handleError(Object error) {
        return FutureUtils.immediate(new SignalResult(null, -1));
    }
}
