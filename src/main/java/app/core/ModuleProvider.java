/*
 * Base class for providers that derive their object from one request module.
 */
package app.core;

public abstract class ModuleProvider implements InstanceProvider {
    public final RequestModule module;

    public ModuleProvider(RequestModule module) {
        this.module = module;
    }
}
