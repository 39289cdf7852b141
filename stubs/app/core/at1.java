// Stands in for the obfuscated future that runs a callable on an executor, in a transaction of its source when asked.
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class at1 extends FutureTask<Object> {
    public at1(wp1 source, boolean inTransaction, Executor executor, Callable callable) {
        super(inTransaction ? () -> source.runInTransaction(callable) : callable);
        executor.execute(this);
    }
}
