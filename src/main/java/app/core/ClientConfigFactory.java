package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ClientConfigFactory implements ProviderFactory {

    public final InstanceProvider userProvider;

    public final InstanceProvider prefsProvider;

    public final InstanceProvider deviceConfigProvider;

    public final InstanceProvider accountProvider;

    public final InstanceProvider executorProvider;

    public ClientConfigFactory(InstanceProvider userProvider, GbidParamsProvider prefsProvider, SignalsParamsProvider deviceConfigProvider, ExecutorModuleProvider accountProvider, InstanceProvider executorProvider) {
        this.userProvider = userProvider;
        this.prefsProvider = prefsProvider;
        this.deviceConfigProvider = deviceConfigProvider;
        this.accountProvider = accountProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AdInfoSource user = (AdInfoSource) this.userProvider.get();
        AdRequestParams params = (AdRequestParams) ((GbidParamsProvider) prefsProvider).module.requestParams;
        boolean isGbid = Boolean.valueOf(params.extras.getBoolean("is_gbid"));
        boolean useServerForSignals = Boolean.valueOf(((AdRequestParams) ((SignalsParamsProvider) deviceConfigProvider).module.requestParams).serverSideSignals);

        BackgroundExecutor executor = BackgroundExecutors.DEFAULT;
        androidx.lifecycle.i0_2.k(executor);
        androidx.lifecycle.i0_2.k(((ExecutorModuleProvider) accountProvider).module.executor());
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.executorProvider.get();

        return new ClientConfig(user, isGbid, useServerForSignals, executor, scheduler);
    }
}
