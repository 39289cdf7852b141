// Stands in for the obfuscated data source whose work FutureFactory can run in a transaction.
package app.core;

import java.util.concurrent.Callable;

public interface wp1 {
    Object runInTransaction(Callable callable) throws Exception;
}
