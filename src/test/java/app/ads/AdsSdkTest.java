/*
 * Robolectric tests that run many SDK helpers directly: CallableTask's job kinds, the ad debug
 * menu, TaskRunner's jobs, a preview-link task against a local HTTP server, ResourceHolder's
 * roles, and a binder proxy with some compat helpers. Most tests build a helper, run it on the
 * calling thread or a single-thread executor, and idle the main looper when work is posted there.
 * They then check toasts, dialogs, preferences or recorded calls.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.*;

import adsruntime.AdsRuntime;
import adview.AdContainerView;
import app.compat.*;
import app.core.*;
import app.core.Flags;
import app.core2.*;
import app.reporting.MarkerStore;
import appset.AppSetIdStore;
import com.google.android.ump.UserMessagingPlatform;
import com.obrenia.proxy.widget.activity.StartActivity;
import com.sun.net.httpserver.HttpServer;
import consent.*;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import measurement.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import startup.ConsentTagHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsSdkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * kind picks which job CallableTask runs on payload; call runs it on the calling thread.
     */
    private Object call(int kind, Object payload) throws Exception {
        return new CallableTask(kind, payload).call();
    }

    /**
     * Runs kind 3 on a SignalRequest and flattens the SignalResult into its five fields, so a
     * whole result is compared in one assert.
     */
    private List ids(SignalGenerator generator) throws Exception {
        SignalResult r = (SignalResult) call(3, new SignalRequest(generator, app));
        return Arrays.asList(r.instanceId, r.appId, r.sessionId, r.appIdOrigin, r.timeout);
    }

    @Test
    public void callableTask() throws Exception {
        // Kind 0 parses a URI's query into a map, so ?a=1 gives {a=1}.
        assertEquals(Map.of("a", "1"), call(0, Uri.parse("x://h?a=1")));
        // Kind 2 reports an OMID version for a banner request and none for a video request.
        assertNotNull(((OmidInfo) call(2, new AdRequest(Set.of("banner")))).version);
        assertNull(((OmidInfo) call(2, new AdRequest(Set.of("video")))).version);
        // A disabled generator leaves all five fields null.
        assertEquals(Collections.nCopies(5, null), ids(new SignalGenerator(false)));
        SignalGenerator g = new SignalGenerator(true);
        // An enabled generator with no provider gives empty ids, origin fa and no timeout.
        assertEquals(Arrays.asList("", "", "", "fa", null), ids(g));
        // With a provider set, app id TIME_OUT comes back with a timeout of 2000, and the origin
        // stays fa whatever the provider returns.
        g.providerRef.set(new AppIdProvider() {
            public String getInstanceId() { return "i"; }
            public String getAppId() { return "TIME_OUT"; }
            public String getSessionId() { return "s"; }
            public String getAppIdOrigin() { return "o"; }
        });
        assertEquals(Arrays.asList("i", "TIME_OUT", "s", "fa", 2000L), ids(g));
        // Kind 7 runs a SignalTask and returns its result.
        assertEquals("done", call(7, (SignalTask) () -> "done"));
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Kind 1 returns the granted permissions. Flag 2 is
        // PackageInfo.REQUESTED_PERMISSION_GRANTED, so of A and B only A qualifies.
        info.requestedPermissions = new String[] {"A", "B"};
        info.requestedPermissionsFlags = new int[] {2, 0};
        assertEquals(Arrays.asList("A"), call(1, new RequestInfo(app)));
        // For a package name the package manager does not know, kind 1 returns an empty list.
        app.getApplicationInfo().packageName = "no.such";
        assertEquals(Arrays.asList(), call(1, new RequestInfo(app)));
    }

    @Test
    public void debugMenu() {
        // A menu built on the application rather than an activity shows no dialog.
        new DebugMenuListener(new AdDebugMenu(app, "a=1", "r", "t"), 0, 1, 2, 3, 4).onClick(null, 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The query b=x&a=1+2 is shown sorted by key with + decoded as a space, which gives a = 1
        // 2 and then b = x.
        AdDebugMenu menu = new AdDebugMenu(Robolectric.buildActivity(Activity.class).setup().get(), "b=x&a=1+2", "r", "t");
        List<Runnable> bg = new ArrayList<>(), fg = new ArrayList<>();
        // The executors are replaced by lists, so the test decides when each queued runnable runs.
        ExecutorHolder.background = bg::add;
        ExecutorHolder.foreground = fg::add;
        // Selecting and confirming items 0, 1, 2 and 4 queues three background runnables and
        // leaves the parameter dialog as the latest one.
        for (int which : new int[] {0, 1, 2, 4}) {
            new ChoiceListener(menu.selection).onClick(null, which);
            new SelectListener(menu).onClick(null, -1);
        }
        assertEquals("a = 1 2\n\nb = x", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(bg.get(0) instanceof MenuRunnable && bg.get(1) instanceof MenuActionRunnable);
        bg.get(2).run();
        fg.get(0).run();
        // Once status is ready, items 0 and 3 are handled directly: no background work is added, a
        // MenuActionRunnable goes to the foreground list, and the dialog reports no debug
        // information.
        menu.status.ready = true;
        for (int which : new int[] {0, 3}) {
            menu.selection.set(which);
            menu.handleSelection();
        }
        assertEquals("No debug information", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(bg.size() == 3 && fg.get(1) instanceof MenuActionRunnable);
    }

    @Test
    public void taskRunnerJobs() throws Exception {
        List<String> sent = new ArrayList<>();
        // For automatic and manual runtimes alike, the background transition logs auto:_ab and
        // marks the runtime backgrounded. Only automatic mode ends the session at 77; manual
        // leaves endedAt at -1.
        for (boolean manual : new boolean[] {false, true}) {
            LifecycleHandler handler = new LifecycleHandler(new MeasurementRuntime(manual));
            // TaskRunner kind 9 runs the transition on a single-thread executor, and get waits for
            // it to finish.
            Executors.newSingleThreadExecutor().submit(new TaskRunner(9, new BackgroundTransition(new LifecycleHolder(handler), 1000, 77))).get();
            assertTrue(handler.runtime.backgrounded.get() && handler.runtime.loggedEvents.contains("auto:_ab"));
            assertEquals(manual ? -1 : 77, handler.sessionManager.endedAt);
        }
        SharedPreferences prefs = app.getSharedPreferences("app_set_id_storage", 0);
        // An app set id last used just now is kept; one just over 390 days old, 33696000001 ms, is
        // removed.
        for (long age : new long[] {0, 33696000001L}) {
            prefs.edit().putString("app_set_id", "id").putLong("app_set_id_last_used_time", System.currentTimeMillis() - age).commit();
            new TaskRunner(new AppSetIdStore(app)).run();
            assertEquals(age == 0, prefs.contains("app_set_id"));
        }
        AdContainerView adView = new AdContainerView(app);
        // Kind 1 on the ad view reaches its adService hook, recorded as destroyed and checked as
        // sent[0].
        adView.delegate.adService = () -> sent.add("destroyed");
        new TaskRunner(1, adView).run();
        // The form records each command together with its JSON.
        ConsentForm form = new ConsentForm((command, json) -> sent.add(command + " " + json));
        // Kind 3 sends the configure command as sent[1]; its JSON holds a base64 PNG icon, the app
        // name and an empty stored-infos map.
        new TaskRunner(3, new ConsentFormHost(app, new ConsentFormHost.InfoStore(app.getSharedPreferences("i", 0)), form)).run();
        JSONObject assets = new JSONObject(sent.get(1).replace("UMP_configureFormWithAppAssets ", ""));
        assertTrue(assets.getString("app_icon").startsWith("data:image/png;base64,") && assets.has("app_name"));
        assertEquals(0, assets.getJSONObject("stored_infos_map").length());
        // Consent info success with a cached form shows it, recorded as UMP_showForm {}; the cache
        // is cleared again afterwards.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).get();
        ConsentComponents.get(activity).formLoader().cachedForm.set(form);
        new ConsentTagHandler(UserMessagingPlatform.getConsentInformation(activity), activity).onConsentInfoUpdateSuccess();
        ConsentComponents.get(activity).formLoader().cachedForm.set(null);
        assertEquals("destroyed UMP_showForm {}", sent.get(0) + " " + sent.get(2));
    }

    @Test
    public void previewLink() throws Exception {
        // The body is kept in an array slot so each case can change what the handler sends.
        String[] body = {""};
        // Port 0 lets the system choose a free port, which is read back to build the preview URL
        // flag.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body[0].length());
            exchange.getResponseBody().write(body[0].getBytes());
            exchange.close();
        });
        server.start();
        flags.FlagRegistry.INSTANCE.store.values.put(Flags.previewUrl, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Each case gives the response body, the expected toast prefix and the expected linked
        // request id. Status 1 shows no toast (null reads as "null") and links nothing; status 2,
        // status 0 and an unparsable body each link req with their own message.
        String[][] cases = {{"{\"status\":\"1\"}", "null", ""}, {"{\"status\":\"2\"}", "There was no", "req"},
                {"{\"status\":\"0\",\"gct\":\"g\"}", "The device is", "req"}, {"x", "In-app preview failed", "req"}};
        for (String[] c : cases) {
            body[0] = c[0];
            new TaskRunner(0, new PreviewLinkTask(app, "req", "tok")).run();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(c[1]));
            assertEquals(c[2], AdsRuntime.instance.appState.settings.linkedRequestId);
        }
        server.stop(0);
        // Stops the server and removes the flag so other tests do not see this URL.
        flags.FlagRegistry.INSTANCE.store.values.remove(Flags.previewUrl);
    }

    @Test
    public void resourceHolderRoles() throws Exception {
        // Looks up strings by resource name, returning null for an unknown name.
        ResourceHolder r = new ResourceHolder(app);
        assertNotNull(r.getStringResource("common_google_play_services_unknown_issue"));
        assertNull(r.getStringResource("no_such_string"));
        // As a marker holder it creates the named file in the given directory.
        new ResourceHolder("crash.marker", new MarkerStore(app.getCacheDir()), 0).createMarker();
        assertTrue(new File(app.getCacheDir(), "crash.marker").exists());
        ConnectionState state = new ConnectionState(app, Looper.getMainLooper(), Executors.newSingleThreadScheduledExecutor());
        ServiceConnector c = new ServiceConnector(state);
        // Two supply calls on one connector yield the same object, and after the looper runs the
        // client is no longer connected.
        Future first = new ResourceHolder(c, (ServiceRequest) client -> new Object(), 0).supply();
        Future second = new ResourceHolder(c, null, 0).supply();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first.get(), second.get());
        assertFalse(state.client.connected);
        List<Object> out = new ArrayList<>();
        // As a load listener, onLoaded passes the holder's map to the validator, which records id
        // 7.
        new ResourceHolder(Map.of("id", "7"), new HtmlValidator(m -> out.add(m.get("id"))), 0).onLoaded("u", 1, "d", true);
        CallPayload payload = new CallPayload();
        // As a completion hook, onComplete hands the payload to the pending call.
        new ResourceHolder(new PendingCall(out::add), payload, 0).onComplete();
        assertEquals(Arrays.asList("7", payload), out);
    }

    @Test
    public void binderAndCompat() throws Exception {
        List<Integer> codes = new ArrayList<>();
        // The binder records each code and replies with codes.size() - 2. The enqueue calls get 0
        // and then 1, read as false and then true; the codes show initialize as 2 and enqueueWork
        // as 1.
        WorkManagerUtilProxy proxy = new WorkManagerUtilProxy(new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                if (reply != null) {
                    reply.writeNoException();
                    reply.writeInt(codes.size() - 2);
                }
                return true;
            }
        });
        proxy.initialize(null);
        assertFalse(proxy.enqueueWork(null, "a", "b"));
        assertTrue(proxy.enqueueWork(null, "a", "b"));
        assertEquals(Arrays.asList(2, 1, 1), codes);
        List<String> log = new ArrayList<>();
        // log.add returns true, so the source logs once and then runs the callable; createFuture
        // with true goes through that wrapper exactly once.
        wp1 source = callable -> log.add("in transaction") ? callable.call() : null;
        assertEquals("v", new FutureFactory(true, source).createFuture(() -> "v", Runnable::run).get());
        assertEquals(1, log.size());
        // With a null second argument, NotificationAction uses the open-on-phone drawable.
        assertEquals(com.bmtproxy.ak.R.drawable.common_full_open_on_phone, new NotificationAction("Open", null).iconResId);
        // Guard rejects null with NullPointerException.
        assertThrows(NullPointerException.class, () -> new Guard(null));
    }
}
