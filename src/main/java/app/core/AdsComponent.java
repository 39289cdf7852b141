/*
 * Wires the ads dependency graph once, in the constructor. Each provider field is made from a
 * factory whose inputs are the context, the three modules passed in, shared default sources and
 * providers assigned earlier, so services chain into one another: cache into client, client into
 * output, output into orchestrator and orchestrator into bridge. After construction every field is
 * final and only read. Child components are created with this instance and reach the graph through
 * it and the static access methods. The overridden getters hand out single services by calling a
 * provider and casting the object it returns.
 */
package app.core;

import config.ConfigModule;
import defaults.Singletons;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import modules.ModuleSet;
import pipeline.DispatchDefaults;
import runtime.BuildInfo;
import runtime.MainExecutorFactory;
import runtime.ThreadSourceFactory;
import runtime.VersionProviderFactory;
import support.DefaultSource;
import time.TimeSource;
import util.ContextFactory;

public final class AdsComponent extends BaseAdsComponent {
    /**
     * Set by the field initializer before the constructor body starts, so it already refers to
     * this object while wiring runs; every new*Component method passes it to the child it builds.
     */
    public final AdsComponent self = this;
    public final AppContextModule context;
    public final InstanceProvider mainExecutorProvider;
    public final InstanceProvider sharedProvider;
    public final InstanceProvider lifecycleProvider;
    public final AppServices appServices;
    public final AppHelpers appHelpers;
    public final InstanceProvider cacheProvider;
    public final InstanceProvider schedulerSourceProvider;
    public final InstanceProvider scheduledExecutorProvider;
    public final InstanceProvider clientProvider;
    public final InstanceProvider mainThreadProvider;
    public final InstanceProvider logProvider;
    public final InstanceProvider timeSourceProvider;
    public final InstanceProvider idProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider storageProvider;
    public final InstanceProvider dataProvider;
    public final InstanceProvider threadProvider;
    public final InstanceProvider prefsProvider;
    public final InstanceProvider accountProvider;
    public final InstanceProvider clientFactory;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider connectivityProvider;
    public final InstanceProvider networkProvider;
    public final InstanceProvider adapterProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider callbackProvider;
    public final InstanceProvider serviceProvider;
    public final InstanceProvider eventProvider;
    public final InstanceProvider loggerProvider;
    public final InstanceProvider metricsProvider;
    public final InstanceProvider requestProvider;
    public final InstanceProvider dispatcherProvider;
    public final NetworkComponentFactory networkFactory;
    public final InstanceProvider notifierProvider;
    public final InstanceProvider defaultProvider;
    public final InstanceProvider pipelineProvider;
    public final ConstantProvider componentProvider;
    public final InstanceProvider handlerProvider;
    public final SchedulerFactory schedulerFactory;
    public final InstanceProvider inputProvider;
    public final InstanceProvider renderProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider outputProvider;
    public final InstanceProvider orchestratorProvider;
    public final InstanceProvider bridgeProvider;
    public final InstanceProvider versionProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider identityProvider;
    public final InstanceProvider dispatcherFactory;
    public final InstanceProvider deviceSourceProvider;
    public final ListenerFactory listenerFactory;
    public final InstanceProvider buildProvider;
    public final MetadataFactory metadataFactory;
    public final InstanceProvider authProvider;
    public final InstanceProvider logSinkProvider;
    public final InstanceProvider sinkProvider;
    public final InstanceProvider profileProvider;
    public final InstanceProvider cookieProvider;
    public final InstanceProvider fileProvider;
    public final PathFactory pathFactory;
    public final InstanceProvider storeProvider;
    public final HandlerFactory handlerFactory;
    public final InstanceProvider tokenStoreProvider;
    public final MonitorFactory monitorFactory;
    public final PolicyFactory policyFactory;
    public final InstanceProvider sanitizerProvider;
    public final LifecycleBinder lifecycleFactory;
    public final ScopeBinder scopeFactory;
    public final KeyFactory keyFactory;
    public final InstanceProvider channelProvider;
    public final TimeSourceFactory timerFactory;
    public final BundleFactory bundleFactory;
    public final InstanceProvider bindingProvider;
    public final InstanceProvider threadPoolProvider;
    public final InstanceProvider retryProvider;
    public final InstanceProvider rateProvider;
    public final InstanceProvider batchProvider;

    /**
     * appContext feeds many factories, clock goes only to schedulerFactory, handlerFactory,
     * keyFactory and timerFactory, config only to callbackProvider, and modules only to
     * timeSourceProvider.
     */
    public AdsComponent(AppContextModule appContext, CallbackModule clock, ConfigModule config, ModuleSet modules) {
        this.context = appContext;
        // The order of these assignments matters. Each line reads earlier fields by simple name,
        // and Java won't compile a read of a blank final field before it is definitely assigned,
        // so a line can't move above the lines that set its inputs.
        this.mainExecutorProvider = ScopedProviders.of(new MainExecutorFactory(1, appContext));
        // This is the only provider wrapped by SingleProviders rather than ScopedProviders; the
        // lifecycle, prefs, render and output providers all take this one instance.
        this.sharedProvider = SingleProviders.of(new SharedFactory(mainExecutorProvider, 0));
        this.lifecycleProvider = ScopedProviders.of(new LifecycleProviderFactory(ProvidedDefaults.clockSource, sharedProvider, 5));
        // appServices and appHelpers are plain objects over appContext rather than providers, and
        // they are passed directly to most factories below.
        this.appServices = new AppServices(appContext);
        this.appHelpers = new AppHelpers(appContext);
        // auth and requestB stay local: they are handed to cacheProvider, loggerSettings and
        // prefsProvider and can't be reached from the component afterwards.
        AuthFactory auth = new AuthFactory(appServices, appHelpers);
        RequestSource requestB = RequestDefaults.requestSource;
        this.cacheProvider = ScopedProviders.of(new CacheFactory(lifecycleProvider, requestB, auth, 9));
        // Feeds only clientProvider; configProvider below is built from the same factory class
        // with different inputs.
        SettingsFactory loggerSettings = new SettingsFactory(requestB, auth, 8);
        this.schedulerSourceProvider = ScopedProviders.of(CommonFactories.schedulerSource);
        this.scheduledExecutorProvider = ScopedProviders.of(new ScheduledExecutorFactory(6, schedulerSourceProvider));
        // clientProvider is read by clientFactory, outputProvider, orchestratorProvider and
        // getClientState, so all of them depend on the cache, logger settings and scheduled
        // executor given here.
        this.clientProvider = ScopedProviders.of(new ClientProviderFactory(cacheProvider, loggerSettings, scheduledExecutorProvider, 4));
        // getExecutor returns what this provider yields, cast to Executor; sessionProvider and
        // orchestratorProvider take it as well.
        this.mainThreadProvider = ScopedProviders.of(androidx.lifecycle.i0_2.A);
        this.logProvider = ScopedProviders.of(LogDefaults.logSource);
        // timeSourceProvider is the shared input of buildProvider, sinkProvider, cookieProvider,
        // fileProvider, bundleFactory and newScheduledTimer.
        this.timeSourceProvider = ScopedProviders.of(new TimeSourceFactory(3, modules));
        // sp stays local and reaches only configProvider and pipelineProvider.
        ServicePrefsFactory sp = new ServicePrefsFactory(appServices);
        this.idProvider = ScopedProviders.of(IdDefaults.idSource);
        // configProvider feeds storageProvider, sessionProvider, pipelineProvider and
        // tokenStoreProvider.
        this.configProvider = ScopedProviders.of(new SettingsFactory(sp, idProvider, 2));
        this.storageProvider = ScopedProviders.of(new StorageFactory(appContext, configProvider, 0));
        this.dataProvider = ScopedProviders.of(new DataFactory(ProvidedDefaults.clockSource, 6));
        // ci stays local and reaches only sessionProvider and dispatcherProvider.
        ContextInfoFactory ci = new ContextInfoFactory(appContext);
        this.threadProvider = ScopedProviders.of(new ThreadSourceFactory(1, appContext));
        // prefsProvider is built from the clock source, sharedProvider, auth, requestB and
        // appServices, and later feeds accountProvider, settingsProvider, versionProvider and
        // contextProvider.
        this.prefsProvider = ScopedProviders.of(new PrefsFactory(ProvidedDefaults.clockSource, sharedProvider, auth, requestB, appServices, 2));
        this.accountProvider = ScopedProviders.of(new AccountFactory(threadProvider, prefsProvider, 8));
        // Built with the PairFactory class, as eventProvider and inputProvider are, each time over
        // different inputs and a different trailing number.
        this.clientFactory = ScopedProviders.of(new PairFactory(threadProvider, clientProvider, 4));
        // Built from AccountFactory like accountProvider, but over clientFactory and the clock
        // source, so it depends on threadProvider and clientProvider through clientFactory.
        this.tokenProvider = ScopedProviders.of(new AccountFactory(clientFactory, ProvidedDefaults.clockSource, 0));
        this.connectivityProvider = ScopedProviders.of(Singletons.connectivitySource);
        this.networkProvider = ScopedProviders.of(new NetworkProviderFactory(connectivityProvider, ProvidedDefaults.clockSource, 0));
        // The provider set gets an empty first list and a second list holding tokenProvider then
        // networkProvider; through adp it reaches only sessionProvider.
        List singleProviders = CommonFactories.newListWithCapacity(0);
        List groupProviders = CommonFactories.newListWithCapacity(2);
        groupProviders.add(tokenProvider);
        groupProviders.add(networkProvider);
        ProviderSet tokenSet = new ProviderSet(singleProviders, groupProviders);
        AdapterSetFactory adp = new AdapterSetFactory(tokenSet);
        // Both values are passed only to AdapterFactory.
        ErrorMapper errorMapper = androidx.lifecycle.g0_2.x;
        ErrorConsumer errorConsumer = androidx.lifecycle.i0_2.c;
        // adapterProvider is read by sessionProvider, pipelineProvider, renderProvider,
        // policyFactory, channelProvider and getPermissions.
        this.adapterProvider = ScopedProviders.of(new AdapterFactory(appServices, appHelpers, idProvider, errorMapper, errorConsumer, 2));
        // Needs nine inputs, all assigned above; requestProvider and pipelineProvider read the
        // result.
        this.sessionProvider = ScopedProviders.of(new SessionFactory(mainThreadProvider, appServices, ci, configProvider, scheduledExecutorProvider, accountProvider, appHelpers, adp, adapterProvider));
        this.callbackProvider = ScopedProviders.of(new CallbackFactory(2, config));
        // serviceProvider and fileProvider come from the ServiceFactory class: this one over the
        // clock source, fileProvider over timeSourceProvider.
        this.serviceProvider = ScopedProviders.of(new ServiceFactory(ProvidedDefaults.clockSource, 5));
        this.eventProvider = ScopedProviders.of(new PairFactory(appServices, appHelpers, 3));
        this.loggerProvider = ScopedProviders.of(new LoggerFactory(appServices, 5));
        this.metricsProvider = ScopedProviders.of(new MetricsFactory(appServices, 4));
        // Built with the RequestFactory class, which bridgeProvider and cookieProvider also use
        // with other inputs.
        this.requestProvider = ScopedProviders.of(new RequestFactory(sessionProvider, idProvider, 2));
        // dispatcherProvider feeds only notifierProvider.
        this.dispatcherProvider = ScopedProviders.of(new DispatchFactory(appServices, ci, eventProvider, DispatchDefaults.dispatchSource, ProvidedDefaults.clockSource, 0));
        this.networkFactory = new NetworkComponentFactory(appServices);
        // getUnitSource casts what this provider yields to UnitSource; pipelineProvider also takes
        // it.
        this.notifierProvider = ScopedProviders.of(new NotifierFactory(eventProvider, loggerProvider, metricsProvider, appServices, appHelpers, requestProvider, dispatcherProvider, networkFactory));
        EndpointFactory ep = new EndpointFactory(appContext);
        this.defaultProvider = ScopedProviders.of(DefaultSource.INSTANCE);
        this.pipelineProvider = ScopedProviders.of(new PipelineFactory(appServices, appHelpers, configProvider, storageProvider, dataProvider, sessionProvider, callbackProvider, serviceProvider, notifierProvider, ep, adapterProvider, sp, defaultProvider));
        // Exposes this component while the constructor is still running. versionProvider and
        // monitorFactory receive it, and any field assigned below this line is still null if read
        // through it before the constructor returns.
        this.componentProvider = ConstantProvider.of(this);
        this.handlerProvider = ScopedProviders.of(new HandlerFactory(0, appContext));
        // schedulerFactory and handlerFactory are kept as factories, not wrapped in
        // ScopedProviders; orchestratorProvider takes schedulerFactory directly.
        this.schedulerFactory = new SchedulerFactory(1, clock);
        this.inputProvider = ScopedProviders.of(new PairFactory(appServices, ProvidedDefaults.clockSource, 5));
        this.renderProvider = ScopedProviders.of(new RenderFactory(appServices, sharedProvider, adapterProvider));
        this.settingsProvider = ScopedProviders.of(new SettingsProviderFactory(prefsProvider, ProvidedDefaults.clockSource, 1));
        this.outputProvider = ScopedProviders.of(new OutputFactory(appServices, inputProvider, sharedProvider, settingsProvider, clientProvider, 1));
        // orchestratorProvider gathers ten inputs. bridgeProvider wraps it next and getRequestLog
        // casts the bridge's object, so the request log depends on the whole output chain.
        this.orchestratorProvider = ScopedProviders.of(new OrchestratorFactory(appServices, mainThreadProvider, handlerProvider, appHelpers, schedulerFactory, inputProvider, renderProvider, settingsProvider, clientProvider, outputProvider));
        this.bridgeProvider = ScopedProviders.of(new RequestFactory(orchestratorProvider, ProvidedDefaults.clockSource, 0));
        this.versionProvider = ScopedProviders.of(new VersionProviderFactory(componentProvider, appServices, handlerProvider, bridgeProvider, scheduledExecutorProvider, prefsProvider, renderProvider, appHelpers));
        // getBuildInfo casts this provider's object to BuildInfo.
        this.contextProvider = ScopedProviders.of(new ContextFactory(prefsProvider, 1));
        this.identityProvider = ScopedProviders.of(ProvidedDefaults.identitySource);
        this.dispatcherFactory = ScopedProviders.of(new ContextFactory(appServices, 0));
        // Built with the SchedulerFactory class over appContext; listenerFactory and
        // metadataFactory share this one provider.
        this.deviceSourceProvider = ScopedProviders.of(new SchedulerFactory(0, appContext));
        this.listenerFactory = new ListenerFactory(deviceSourceProvider);
        this.buildProvider = ScopedProviders.of(new ContextFactory(timeSourceProvider, 8));
        this.metadataFactory = new MetadataFactory(deviceSourceProvider);
        this.authProvider = ScopedProviders.of(Singletons.authSource);
        this.logSinkProvider = ScopedProviders.of(ProvidedDefaults.logSinkSource);
        SinkFactory sink = new SinkFactory(appServices);
        // Reuses the SettingsProviderFactory class of settingsProvider, over the local sink
        // factory and timeSourceProvider.
        this.sinkProvider = ScopedProviders.of(new SettingsProviderFactory(sink, timeSourceProvider, 3));
        this.profileProvider = ScopedProviders.of(LogDefaults.profileSource);
        CookieFactory cookies = new CookieFactory(appServices);
        this.cookieProvider = ScopedProviders.of(new RequestFactory(cookies, timeSourceProvider, 4));
        this.fileProvider = ScopedProviders.of(new ServiceFactory(timeSourceProvider, 7));
        this.pathFactory = new PathFactory(appServices);
        this.storeProvider = ScopedProviders.of(Singletons.storeSource);
        this.handlerFactory = new HandlerFactory(1, clock);
        // Takes the same appContext and configProvider inputs as storageProvider, through a
        // different factory class.
        this.tokenStoreProvider = ScopedProviders.of(new TokenStoreFactory(appContext, configProvider, 0));
        this.monitorFactory = new MonitorFactory(componentProvider);
        this.policyFactory = new PolicyFactory(appServices, adapterProvider);
        this.sanitizerProvider = ScopedProviders.of(IdDefaults.sanitizerSource);
        // Both binders get this before keyFactory, channelProvider, timerFactory, bundleFactory
        // and the last five providers are assigned; those fields are null if a binder's
        // constructor reads them.
        this.lifecycleFactory = new LifecycleBinder(this);
        this.scopeFactory = new ScopeBinder(this);
        this.keyFactory = new KeyFactory(0, clock);
        this.channelProvider = ScopedProviders.of(new ChannelFactory(appServices, appHelpers, adapterProvider));
        this.timerFactory = new TimeSourceFactory(0, clock);
        this.bundleFactory = new BundleFactory(scheduledExecutorProvider, timeSourceProvider);
        this.bindingProvider = ScopedProviders.of(androidx.databinding.a_2.x);
        this.threadPoolProvider = ScopedProviders.of(RequestDefaults.threadPoolSource);
        this.retryProvider = ScopedProviders.of(new RetryFactory(appServices, 0));
        this.rateProvider = ScopedProviders.of(Singletons.rateSource);
        this.batchProvider = ScopedProviders.of(new MetricsFactory(appServices, 7));
    }

    /**
     * Each static access method returns one field unchanged; passing a null component throws
     * NullPointerException.
     */
    public static InstanceProvider accessServiceProvider(AdsComponent component) {
        return component.serviceProvider;
    }

    public static InstanceProvider accessIdentityProvider(AdsComponent component) {
        return component.identityProvider;
    }

    public static InstanceProvider accessSettingsProvider(AdsComponent component) {
        return component.settingsProvider;
    }

    public static InstanceProvider accessConfigProvider(AdsComponent component) {
        return component.configProvider;
    }

    public static InstanceProvider accessStoreProvider(AdsComponent component) {
        return component.storeProvider;
    }

    public static InstanceProvider accessConnectivityProvider(AdsComponent component) {
        return component.connectivityProvider;
    }

    public static InstanceProvider accessScheduledExecutorProvider(AdsComponent component) {
        return component.scheduledExecutorProvider;
    }

    public static InstanceProvider accessCallbackProvider(AdsComponent component) {
        return component.callbackProvider;
    }

    public static MonitorFactory accessMonitorFactory(AdsComponent component) {
        return component.monitorFactory;
    }

    public static InstanceProvider accessThreadProvider(AdsComponent component) {
        return component.threadProvider;
    }

    public static AppHelpers accessAppHelpers(AdsComponent component) {
        return component.appHelpers;
    }

    public static InstanceProvider accessDataProvider(AdsComponent component) {
        return component.dataProvider;
    }

    public static ListenerFactory accessListenerFactory(AdsComponent component) {
        return component.listenerFactory;
    }

    public static InstanceProvider accessRenderProvider(AdsComponent component) {
        return component.renderProvider;
    }

    public static ScopeBinder accessScopeFactory(AdsComponent component) {
        return component.scopeFactory;
    }

    public static LifecycleBinder accessLifecycleFactory(AdsComponent component) {
        return component.lifecycleFactory;
    }

    public static InstanceProvider accessOutputProvider(AdsComponent component) {
        return component.outputProvider;
    }

    public static SchedulerFactory accessSchedulerFactory(AdsComponent component) {
        return component.schedulerFactory;
    }

    public static InstanceProvider accessDeviceSourceProvider(AdsComponent component) {
        return component.deviceSourceProvider;
    }

    public static InstanceProvider accessSanitizerProvider(AdsComponent component) {
        return component.sanitizerProvider;
    }

    public static InstanceProvider accessTimeSourceProvider(AdsComponent component) {
        return component.timeSourceProvider;
    }

    public static AppServices accessAppServices(AdsComponent component) {
        return component.appServices;
    }

    public static InstanceProvider accessAdapterProvider(AdsComponent component) {
        return component.adapterProvider;
    }

    public static HandlerFactory accessHandlerFactory(AdsComponent component) {
        return component.handlerFactory;
    }

    public static InstanceProvider accessHandlerProvider(AdsComponent component) {
        return component.handlerProvider;
    }

    public static NetworkComponentFactory accessNetworkFactory(AdsComponent component) {
        return component.networkFactory;
    }

    public static InstanceProvider accessNotifierProvider(AdsComponent component) {
        return component.notifierProvider;
    }

    public static PolicyFactory accessPolicyFactory(AdsComponent component) {
        return component.policyFactory;
    }

    public static InstanceProvider accessAuthProvider(AdsComponent component) {
        return component.authProvider;
    }

    public static InstanceProvider accessClientProvider(AdsComponent component) {
        return component.clientProvider;
    }

    public static InstanceProvider accessTokenStoreProvider(AdsComponent component) {
        return component.tokenStoreProvider;
    }

    public static InstanceProvider accessFileProvider(AdsComponent component) {
        return component.fileProvider;
    }

    public static BundleFactory accessBundleFactory(AdsComponent component) {
        return component.bundleFactory;
    }

    public static MetadataFactory accessMetadataFactory(AdsComponent component) {
        return component.metadataFactory;
    }

    public static InstanceProvider accessLogSinkProvider(AdsComponent component) {
        return component.logSinkProvider;
    }

    public static InstanceProvider accessSessionProvider(AdsComponent component) {
        return component.sessionProvider;
    }

    public static InstanceProvider accessProfileProvider(AdsComponent component) {
        return component.profileProvider;
    }

    public static ConstantProvider accessComponentProvider(AdsComponent component) {
        return component.componentProvider;
    }

    public static InstanceProvider accessCookieProvider(AdsComponent component) {
        return component.cookieProvider;
    }

    public static InstanceProvider accessSinkProvider(AdsComponent component) {
        return component.sinkProvider;
    }

    public static InstanceProvider accessMainThreadProvider(AdsComponent component) {
        return component.mainThreadProvider;
    }

    public static InstanceProvider accessIdProvider(AdsComponent component) {
        return component.idProvider;
    }

    @Override
    public final Executor getExecutor() {
        // Calls the provider on every call and casts the result; an object that isn't an Executor
        // throws ClassCastException here.
        return (Executor) mainThreadProvider.get();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return (ScheduledExecutorService) scheduledExecutorProvider.get();
    }

    @Override
    public final RequestComponent newRequestComponent() {
        // Each call builds a new child bound to this graph; nothing is cached in this class.
        return new RequestComponent(self);
    }

    @Override
    public final RenderComponent newRenderComponent() {
        return new RenderComponent(self);
    }

    @Override
    public final ScheduledTimer newScheduledTimer() {
        // Both dependencies are fetched on each call, and every call builds a new ScheduledTimer.
        ScheduledExecutorService service = (ScheduledExecutorService) scheduledExecutorProvider.get();
        TimeSource timeSource = (TimeSource) timeSourceProvider.get();
        return new ScheduledTimer(service, timeSource);
    }

    @Override
    public final LoaderComponent newLoaderComponent() {
        return new LoaderComponent(self);
    }

    @Override
    public final EventComponent newEventComponent() {
        return new EventComponent(self);
    }

    public final SignalComponent newSignalComponent() {
        return new SignalComponent(self);
    }

    @Override
    public final ViewComponent newViewComponent() {
        return new ViewComponent(self);
    }

    public final SessionComponent newSessionComponent() {
        return new SessionComponent(self);
    }

    @Override
    public final UnitSource getUnitSource() {
        return (UnitSource) notifierProvider.get();
    }

    @Override
    public final BuildInfo getBuildInfo() {
        return (BuildInfo) contextProvider.get();
    }

    @Override
    public final HandlerComponent newHandlerComponent() {
        return new HandlerComponent(self);
    }

    @Override
    public final InputComponent newInputComponent(InputModule input) {
        // The caller's module goes to the child along with this graph; it isn't stored here.
        return new InputComponent(self, input);
    }

    @Override
    public final DeviceInfo getDeviceInfo() {
        // Device info comes from identityProvider, which wraps a shared default source.
        return (DeviceInfo) identityProvider.get();
    }

    @Override
    public final RequestLog getRequestLog() {
        return (RequestLog) bridgeProvider.get();
    }

    @Override
    public final ClientState getClientState() {
        // Returns an object from the same clientProvider that the output and orchestrator
        // providers were built with.
        return (ClientState) clientProvider.get();
    }

    @Override
    public final Permissions getPermissions() {
        // Permissions come from adapterProvider, the same provider that the session, pipeline and
        // render providers use.
        return (Permissions) adapterProvider.get();
    }
}
