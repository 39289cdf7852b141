/*
 * Provider whose get returns the request module's background executor, read on every call.
 */
package app.core;

public final class ExecutorModuleProvider extends ModuleProvider {
    public ExecutorModuleProvider(RequestModule module) {
        super(module);
    }

    @Override
    public Object get() {
        return module.executor();
    }
}
