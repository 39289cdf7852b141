/*
 * Robolectric tests for the ads core: the component graph and its subcomponents, a service
 * locator's provider wiring, signal providers and their futures, latency pings, ad-unit exposure
 * measurement, player event codes, and small helpers such as a marker log and a binder proxy.
 * Feature flags live in a static registry map that tests write directly. That map is cleared after
 * every test, and logs are read back through ShadowLog.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import concurrent.PendingResult;
import config.ConfigModule;
import dynamic.ObjectWrapper;
import flags.FlagRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.stream.Collectors;
import measurement.AdExposureTracker;
import measurement.MeasurementRuntime;
import modules.ModuleSet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import adsruntime.AdsRuntime;
import topics.TopicsResponse;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsCoreTest {
    @Test
    public void componentGraph() {
        // The component is assembled from an app context, callback, config and module set.
        AdsComponent c = new AdsComponent(new AppContextModule(RuntimeEnvironment.getApplication()), new CallbackModule(), new ConfigModule(), new ModuleSet());
        boolean[] ran = {false};
        c.getExecutor().execute(() -> ran[0] = true);
        // The task is checked only after the main looper is idled, so a task posted to the main
        // thread has run before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        ScheduledTimer timer = c.newScheduledTimer();
        // A new timer is built on the component's own scheduled executor, and separate timers
        // share a single time source.
        assertSame(c.getScheduledExecutor(), timer.service);
        assertSame(timer.timeSource, c.newScheduledTimer().timeSource);
        InputModule input = new InputModule();
        // An input subcomponent holds the parent first and the supplied module second.
        assertArrayEquals(new Object[] {c, input}, c.newInputComponent(input).parts);
        // Every other subcomponent keeps the parent as its first part.
        for (GraphNode sub : new GraphNode[] {c.newRequestComponent(), c.newRenderComponent(), c.newLoaderComponent(),
                c.newEventComponent(), c.newSignalComponent(), c.newViewComponent(), c.newSessionComponent(), c.newHandlerComponent()}) {
            assertSame(c, sub.parts[0]);
        }
        assertFalse(Arrays.asList(c.getUnitSource(), c.getBuildInfo(), c.getDeviceInfo(), c.getRequestLog(), c.getPermissions(),
                c.getClientState()).contains(null));
        // Shutting down the shared scheduled executor keeps its thread from outliving the test.
        timer.service.shutdown();
    }

    @Test
    public void serviceLocator() {
        AppComponent app = new AppComponent(() -> "config", () -> null, () -> 0L, () -> null);
        Bundle extras = new Bundle();
        ServiceLocator locator = new ServiceLocator(app, new RequestContext(new RequestParcel(extras)));
        // The pipeline graph's fourth part is a map from stage to provider.
        ProviderMap stages = (ProviderMap) ((GraphNode) locator.pipeline.get()).parts[3];
        // The keys come back in the declaration order of PipelineStage.
        assertEquals(Arrays.asList(PipelineStage.values()), new ArrayList<>(stages.map.keySet()));
        assertSame(locator.httpTask, stages.map.get(PipelineStage.HTTP));
        TaskSetProvider tasks = (TaskSetProvider) ((GraphNode) locator.taskRunner.get()).parts[2];
        // The task runner's provider set carries the pipeline provider as the only element of its
        // second part.
        assertEquals(Collections.singletonList(locator.pipeline), ((ProviderSet) tasks.parts[0]).parts[1]);
        // With no "ms" extra, the info gets an empty second part.
        assertArrayEquals(new Object[] {SignalConfigs.DEFAULT, ""}, locator.createInfo().parts);
        // The locator keeps the same Bundle, so an extra added after construction shows up in the
        // next createInfo call.
        extras.putString("ms", "abc");
        assertEquals("abc", locator.createInfo().parts[1]);
    }

    @Test
    public void clientConfig() {
        AdInfoSource info = new AdInfoSource();
        Bundle extras = new Bundle();
        extras.putBoolean("is_gbid", true);
        RequestModule module = new RequestModule(new AdRequestParams(extras, false), Runnable::run);
        ClientConfig config = (ClientConfig) new ClientConfigFactory(() -> info, new GbidParamsProvider(module),
                new SignalsParamsProvider(module), new ExecutorModuleProvider(module), () -> null).get();
        // The "is_gbid" extra surfaces as true, the constructor's false is passed through, and the
        // final null comes from the last supplier.
        assertArrayEquals(new Object[] {info, true, false, BackgroundExecutors.DEFAULT, null}, config.parts);
    }

    private final Map<Flag, Object> flags = FlagRegistry.INSTANCE.store.values;

    @After
    public void clearFlags() {
        flags.clear();
    }

    @Test
    public void signalSources() throws Exception {
        FeatureProvider feature = new FeatureProvider();
        // 52 is also the lat_id that appears in the latency ping below.
        assertEquals(52, feature.getSignalId());
        assertTrue(feature.getSignalFuture().get() instanceof DefaultSignal);
        // An absent input resolves to null rather than failing.
        assertNull(new OptionalProvider(null).getAsyncValue().get());
        assertSame(IdentitySignal.INSTANCE, new OptionalProvider(new IdentityInfo()).getAsyncValue().get());
        Bundle bundle = new Bundle();
        new BundleLongWriter(5L).writeTo(bundle);
        assertEquals(5L, bundle.getLong("cldut"));
        Throwable error = new IllegalStateException();
        // On a topics error, the handler returns an empty topic list and logs the throwable under
        // its tag.
        assertSame(TopicList.EMPTY, ((TopicsResponse) TopicsErrorHandler.INSTANCE.handleError(error).get()).topics);
        assertSame(error, ShadowLog.getLogsForTag("GetTopicsApiWithRecordObservationActionHandler").get(0).throwable);
    }

    @Test
    public void signalFuture() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        SignalFutureProvider direct = new SignalFutureProvider(null, scheduler, Runnable::run);
        // With no flags set, the direct provider yields code -1; enabling both signal flags
        // changes it to 0.
        assertEquals(-1, ((SignalResult) direct.getSignalFuture().get()).code);
        flags.put(Flags.SIGNALS_ENABLED, true);
        flags.put(Flags.ASYNC_SIGNALS, true);
        assertEquals(0, ((SignalResult) direct.getSignalFuture().get()).code);
        flags.put(TimeoutFlags.ENABLED, true);
        flags.put(TimeoutFlags.MILLIS, 1L);
        // The executor only queues tasks, so nothing runs until the test runs one; Vector is
        // synchronized because tasks are added from another thread while this thread polls the
        // size.
        List<Runnable> queued = new Vector<>();
        PendingResult late = new SignalFutureProvider(null, scheduler, queued::add).getSignalFuture();
        while (queued.size() < 2) {
            Thread.sleep(1);
        }
        // Running the second queued task with the 1 ms timeout enabled completes the future with
        // code -1.
        queued.get(1).run();
        assertEquals(-1, ((SignalResult) late.get()).code);
        scheduler.shutdown();
    }

    @Test
    public void latencyPing() {
        List<Map<String, String>> sent = new ArrayList<>();
        // Pings are sent inline and collected as parameter maps.
        SignalTimer timer = new SignalTimer(new PingSender(Runnable::run, sent::add), Collections.singletonList(1));
        timer.firstSignalTime = 1L;
        new DeferredRunnable(timer, 0L, new FeatureProvider()).run();
        // Without the reporting flags, no ping is sent.
        assertTrue(sent.isEmpty());
        flags.put(Flags.LATENCY_REPORTING, true);
        flags.put(Flags.SEQUENCE_REPORTING, true);
        AdsRuntime.instance.appState.settings.sequence.value = "7";
        new DeferredRunnable(timer, 0L, new FeatureProvider()).run();
        Map<String, String> p = sent.get(0);
        // The expected latency is computed from the same elapsed clock minus the firstSignalTime
        // of 1.
        assertEquals(Arrays.asList("lat_ms", "52", "7", String.valueOf(SystemClock.elapsedRealtime() - 1L)),
                Arrays.asList(p.get("action"), p.get("lat_id"), p.get("seq_num"), p.get("")));
        assertEquals(0, timer.completedCount);
    }

    @Test
    public void adUnitExposure() throws Exception {
        AdExposureTracker tracker = new AdExposureTracker(new MeasurementRuntime(false));
        // Setup: unit u has a count of 2, a start of 10 and a first exposure at 5; ending at 30
        // gives 30 − 10 = 20 for the unit and 30 − 5 = 25 overall.
        tracker.unitCounts.put("u", 2);
        tracker.unitStartTimes.put("u", 10L);
        tracker.firstExposureTime = 5L;
        Thread worker = new Thread(() -> {
            new DeferredRunnable(tracker, "u", 30L).run();
            new DeferredRunnable(tracker, "u", 30L).run();
            new DeferredRunnable(tracker, "x", 30L).run();
            // v has a count but no start time, which produces the two "never set" messages.
            tracker.unitCounts.put("v", 1);
            new DeferredRunnable(tracker, "v", 30L).run();
        });
        worker.start();
        // Joining before the asserts ensures every end call and its logging have finished.
        worker.join();
        // Although u is ended twice, only one unit line is logged, and the count map ends up
        // empty.
        assertTrue(tracker.unitCounts.isEmpty());
        assertEquals(Arrays.asList("Ad unit exposure u (ms): 20", "Ad exposure (ms): 25",
                "Call to endAdUnitExposure for unknown ad unit id: x", "First ad unit exposure time was never set",
                "First ad exposure time was never set"),
                ShadowLog.getLogsForTag("Measurement").stream().map(item -> item.msg).collect(Collectors.toList()));
    }

    @Test
    public void playerEvents() {
        List<Integer> codes = new ArrayList<>();
        PlayerCore player = new PlayerCore(new EventCollector((event, code) -> codes.add(code)));
        new DeferredInitRunnable(0, 0L, new InitHost(new InitDelegate(player))).run();
        EventDispatcher dispatcher = new EventDispatcher(null);
        dispatcher.listener = new PlayerListener(player);
        new DelayedTask(dispatcher, "decoder", 0L, 0L).run();
        // The init runnable and the decoder task together report exactly these two codes, in this
        // order.
        assertEquals(Arrays.asList(1021, 1016), codes);
    }

    @Test
    public void helpers() {
        MarkerLog log = new MarkerLog();
        log.add(1L, "a");
        // The sleep puts elapsed time between the two markers.
        SystemClock.sleep(5);
        log.add(2L, "b");
        log.finish("request");
        // Two markers plus the finish line make three log entries.
        assertEquals(3, ShadowLog.getLogsForTag("Ads").size());
        // Once finished, the log rejects further markers.
        assertThrows(IllegalStateException.class, () -> log.add(3L, "c"));

        KeyWrapper key = new KeyWrapper(new KeyValue("k"));
        // Keys compare by wrapped value, not by identity.
        assertEquals(key, new KeyWrapper(new KeyValue("k")));
        assertNotEquals(key, new KeyWrapper(new KeyValue("j")));

        int[] done = {0};
        ListenerAdapter adapter = new ListenerAdapter(() -> done[0]++);
        adapter.onComplete();
        adapter.onEvent("client", 1, "error", true);
        // Both onComplete and onEvent invoke the same callback.
        assertEquals(2, done[0]);

        List<Object> received = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The fake remote checks the interface token the proxy writes and records the
                // transaction code plus two binders in order.
                data.enforceInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                Collections.addAll(received, code, data.readStrongBinder(), data.readStrongBinder());
                reply.writeNoException();
                return true;
            }
        };
        ObjectWrapper wrapper = new ObjectWrapper();
        IBinder callback = new Binder();
        new MeasurementManagerProxy(remote).setEventListener(wrapper, () -> callback);
        // The proxy sends transaction 2 with the wrapper itself as the first binder and the
        // callback's binder second.
        assertEquals(Arrays.asList(2, wrapper, callback), received);
    }
}
