/*
 * Supplies the server-side signals of the module's request params; params of a type other than
 * AdRequestParams throw ClassCastException.
 */
package app.core;

public final class SignalsParamsProvider extends ModuleProvider {
    public SignalsParamsProvider(RequestModule module) {
        super(module);
    }

    @Override
    public Object get() {
        return ((AdRequestParams) module.requestParams).serverSideSignals;
    }
}
