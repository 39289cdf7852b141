/*
 * Assembles a ClientConfig on demand from the ad info provider, two request-parameter modules and
 * a scheduled executor provider. get reads the "is_gbid" extra and the server-side-signals setting
 * from the modules' request params, then builds the config with the default background executor.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ClientConfigFactory implements ProviderFactory {

    public final InstanceProvider adInfoProvider;

    public final InstanceProvider gbidParamsProvider;

    public final InstanceProvider signalsParamsProvider;

    public final InstanceProvider executorModuleProvider;

    public final InstanceProvider executorProvider;

    /**
     * The three middle arguments arrive as specific provider types but are stored as
     * InstanceProvider; get casts them back, so these fields must keep holding those types.
     */
    public ClientConfigFactory(InstanceProvider adInfoProvider, GbidParamsProvider gbidParamsProvider, SignalsParamsProvider signalsParamsProvider, ExecutorModuleProvider executorModuleProvider, InstanceProvider executorProvider) {
        this.adInfoProvider = adInfoProvider;
        this.gbidParamsProvider = gbidParamsProvider;
        this.signalsParamsProvider = signalsParamsProvider;
        this.executorModuleProvider = executorModuleProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AdInfoSource adInfo = (AdInfoSource) this.adInfoProvider.get();
        AdRequestParams params = (AdRequestParams) ((GbidParamsProvider) gbidParamsProvider).module.requestParams;
        boolean isGbid = params.extras.getBoolean("is_gbid");
        boolean useServerForSignals = ((AdRequestParams) ((SignalsParamsProvider) signalsParamsProvider).module.requestParams).serverSideSignals;

        BackgroundExecutor executor = BackgroundExecutors.DEFAULT;
        androidx.lifecycle.i0_2.k(executor);
        androidx.lifecycle.i0_2.k(((ExecutorModuleProvider) executorModuleProvider).module.executor());
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.executorProvider.get();

        return new ClientConfig(adInfo, isGbid, useServerForSignals, executor, scheduler);
    }
}
