/*
 * A ListeningExecutor subtype that adds no methods of its own.
 */
package app.core;

public interface BackgroundExecutor extends ListeningExecutor {
}
