/*
 * A PendingResult subtype with nothing added, made by ChainableFutures.from.
 */
package app.core;

import concurrent.PendingResult;

public final class ChainableFuture extends PendingResult {
}
