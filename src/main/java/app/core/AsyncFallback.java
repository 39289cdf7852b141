/*
 * handleError receives an error object and returns a PendingResult in its place.
 */
package app.core;

import concurrent.PendingResult;

public interface AsyncFallback {
    PendingResult handleError(Object error);
}
