/*
 * Forwards to FutureUtils.immediate and returns its PendingResult unchanged.
 */
package completion;

import app.core.FutureUtils;
import concurrent.PendingResult;

public final class Completions {
    public static PendingResult immediate(Object value) {
        return FutureUtils.immediate(value);
    }
}
