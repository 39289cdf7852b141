/*
 * DEFAULT sends each task to one shared cached thread pool, which reuses idle threads.
 */
package app.core;

import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final BackgroundExecutor DEFAULT = Executors.newCachedThreadPool()::execute;
}
