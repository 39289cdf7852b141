/*
 * Interface for code that returns a PendingResult on demand.
 */
package app.core;

import concurrent.PendingResult;

public interface FutureSupplier {
    PendingResult supply();
}
