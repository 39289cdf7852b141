/*
 * Wires the provider graph for one request: it takes shared providers from the component, builds
 * request-scoped providers from the context, and passes them into the signal factories it exposes.
 * The four pipeline stage tasks go into a map keyed by PipelineStage, which feeds the pipeline
 * factory; the pipeline in turn goes into the task set given to the task runner. All wiring
 * happens in the constructor, so the fields are ready once it returns; createInfo builds a
 * separate request signal from the context.
 */
package app.core;

import java.util.List;

/** Creates the signal sources and tasks of a request. */
public final class ServiceLocator {
  public final AppComponent component;
  public final RequestContext context;
  public final ValueProvider configSignal;
  public final AppSignalFactory appSignalFactory;
  public final ParcelSignalFactory parcelSignalFactory;
  public final DeviceSignalFactory deviceSignalFactory;
  public final SourceSignalFactory urlSignalFactory;
  public final HttpSignalFactory httpSignalFactory;
  public final SourceSignalFactory stateSignalFactory;
  public final ExecutorSignalFactory executorSignalFactory;
  public final OptionsSignalFactory optionsSignalFactory;
  public final CacheSignalFactory cacheSignalFactory;
  public final ValueProvider gmsSignalsTask;
  public final ValueProvider buildUrlTask;
  public final ValueProvider httpTask;
  public final ValueProvider preProcessTask;
  public final ValueProvider pipeline;
  public final ValueProvider taskRunner;

  public ServiceLocator(AppComponent component, RequestContext context) {
    this.component = component;
    this.context = context;
    ValueProvider configProvider = component.configProvider;
    // configSignal, the stage tasks, pipeline and taskRunner are the fields wrapped with
    // Memoized.of; the signal factories are plain instances.
    this.configSignal = Memoized.of(new ConfigProviderFactory(configProvider, 3));
    // These request providers all read the same context and are handed to several factories below.
    RequestInfoProvider requestInfo = new RequestInfoProvider(context);
    RequestExtrasProvider requestExtras = new RequestExtrasProvider(context);
    RequestOptionsProvider requestOptions = new RequestOptionsProvider(context);
    DeviceSignalSource deviceSource = Registry.deviceSource;
    AppContextProvider appContext = component.appContext;
    ValueProvider clockProvider = component.clockProvider;
    // This one executor is shared by every factory below that takes an executor, and by the
    // pipeline and task runner.
    ExecutorSource executor = TaskDefaults.executor;
    appSignalFactory = new AppSignalFactory(appContext, clockProvider, requestInfo, requestExtras, requestOptions);
    // requestParcel is shared by the parcel, device, http, options and cache factories.
    RequestParcelProvider requestParcel = new RequestParcelProvider(context);
    ParcelSource parcelSource = SignalDefaults.parcelSource;
    parcelSignalFactory = new ParcelSignalFactory(parcelSource, appContext, requestParcel, executor, 4);
    ValueProvider schedulerProvider = component.schedulerProvider;
    deviceSignalFactory = new DeviceSignalFactory(
        deviceSource, requestInfo, appContext, schedulerProvider, clockProvider, executor, requestParcel, 1);
    UrlSignalSource urlSignalSource = UrlDefaults.urlSignalSource;
    this.urlSignalFactory = new SourceSignalFactory(urlSignalSource, executor, appContext, 3);
    HttpSignalSource httpSignalSource = net.HttpDefaults.httpSignalSource;
    httpSignalFactory = new HttpSignalFactory(httpSignalSource, executor, requestParcel, 5);
    StateSource stateSource = common.Checks.stateSource;
    stateSignalFactory = new SourceSignalFactory(stateSource, clockProvider, appContext, 4);
    executorSignalFactory = new ExecutorSignalFactory(executor, 4);
    RequestSizeProvider requestSize = new RequestSizeProvider(context);
    this.optionsSignalFactory =
        new OptionsSignalFactory(schedulerProvider, requestSize, requestOptions, requestParcel, clockProvider);
    CacheSource cacheSource = androidx.lifecycle.g0_2.y;
    cacheSignalFactory =
        new CacheSignalFactory(requestParcel, cacheSource, schedulerProvider, clockProvider, executor, 1);
    tasks.RequestBinding requestBinding = new tasks.RequestBinding(4, context);
    gmsSignalsTask = Memoized.of(GmsDefaults.gmsSignalsTask);
    buildUrlTask = Memoized.of(UrlDefaults.buildUrlTask);
    httpTask = Memoized.of(net.HttpDefaults.httpTask);
    preProcessTask = Memoized.of(TaskDefaults.preProcessTask);
    // Sized 4 for the four stages put below; the built map is what the pipeline factory receives.
    ProviderMapBuilder stages = new ProviderMapBuilder(4);
    stages.put(PipelineStage.GMS_SIGNALS, gmsSignalsTask);
    stages.put(PipelineStage.BUILD_URL, buildUrlTask);
    stages.put(PipelineStage.HTTP, httpTask);
    stages.put(PipelineStage.PRE_PROCESS, preProcessTask);
    ProviderMap stageMap = stages.build();
    AppContextProvider pipelineContext = component.appContext;
    pipeline = Memoized.of(new PipelineFactory(requestBinding, pipelineContext, executor, stageMap, 3));
    List individual = Registry.presizedList(0);
    List collections = Registry.presizedList(1);
    // collections is passed twice, alongside pipeline and individual; the resulting set is wrapped
    // for the task runner factory.
    ProviderSet taskSet = ProviderSets.build(collections, pipeline, individual, collections);
    TaskSetProvider taskSetProvider = new TaskSetProvider(taskSet);
    ValueProvider runnerClock = component.clockProvider;
    taskRunner = Memoized.of(new TaskRunnerFactory(executor, runnerClock, taskSetProvider, 3));
  }

  /** Creates a signal from the default config and the request's "ms" extra. */
  public RequestSignal createInfo() {
    SignalConfig config = SignalConfigs.DEFAULT;
    androidx.lifecycle.i0_2.k(config);
    // context.request must be a RequestParcel or the cast throws; the "ms" extra goes through
    // TextUtil.nullToEmpty before the signal is built.
    String extraValue = TextUtil.nullToEmpty(((RequestParcel) context.request).extras.getString("ms"));
    return new RequestSignal(config, extraValue);
  }
}
