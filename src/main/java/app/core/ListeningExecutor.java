/*
 * Executor subtype with no added methods; the plain Executor contract applies.
 */
package app.core;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
