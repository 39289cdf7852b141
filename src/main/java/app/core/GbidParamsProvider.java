/*
 * Reads the is_gbid boolean from the request params' extras; Bundle.getBoolean gives false when
 * the key is absent.
 */
package app.core;

public final class GbidParamsProvider extends ModuleProvider {
    public GbidParamsProvider(RequestModule module) {
        super(module);
    }

    @Override
    public Object get() {
        return ((AdRequestParams) module.requestParams).extras.getBoolean("is_gbid");
    }
}
