/*
 * Holds the request params and background executor for one request. GbidParamsProvider reads
 * requestParams, and ExecutorModuleProvider reads executor().
 */
package app.core;

public final class RequestModule {
    public final Object requestParams;
    private final BackgroundExecutor executor;

    public RequestModule(Object requestParams, BackgroundExecutor executor) {
        this.requestParams = requestParams;
        this.executor = executor;
    }

    public BackgroundExecutor executor() {
        return executor;
    }
}
