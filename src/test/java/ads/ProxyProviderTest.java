/*
 * Robolectric tests that drive a real connect: they set a best server, open HomeActivity, call
 * startProxy and capture the intent sent to OpenVPNService. They then run that engine in-process
 * and read the status ProxyProvider publishes. One test follows a connection to its timed
 * disconnect; the other covers an unresolvable host, an empty address and the China locale, where
 * a limit popup appears instead of a connect.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.PopupWindow;

import com.obrenia.proxy.http.Server;
import com.obrenia.proxy.widget.activity.HomeActivity;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus.ConnectionStatus;

import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.JobKt;

import net.AppScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import vpn.AppPorts;
import vpn.VpnContext;
import vpn.VpnStatus;

@RunWith(RobolectricTestRunner.class)
public class ProxyProviderTest {
   private final Application app = RuntimeEnvironment.getApplication();
   private Application vpnApp;
   /**
    * One engine per test object; connect hands its binder to the bind that Robolectric answers.
    */
   private final OpenVPNService engine = Robolectric.buildService(OpenVPNService.class).create().get();

   // The VPN glue keeps the application of its first use: one per process, not one per test.
   @Before
   public void setUp() {
      // ProxyProvider.INSTANCE is touched first so its object is initialized before VpnContext's
      // lateinit context is read, which throws if it was never set.
      ProxyProvider.INSTANCE.getConnected();
      vpnApp = (Application) VpnContext.INSTANCE.getContext();
   }

   @After
   public void tearDown() {
      // Cancels jobs left in the app-wide coroutine scope so they do not run into the next test.
      JobKt.cancelChildren(AppScope.INSTANCE.getCoroutineContext(), null);
   }

   // Opens the home screen with a best server at this address and taps connect; returns the engine's start intent.
   private Intent connect(String ip) {
      // Binds to OpenVPNService are answered with this engine's binder, so VpnContext.connection
      // receives a LocalBinder.
      shadowOf(vpnApp).setComponentNameAndServiceForBindService(new ComponentName(vpnApp, OpenVPNService.class), engine.onBind(null));
      ServerStore.INSTANCE.getBestServer().setValue(new Server(ip, "US", "us", "user", "pw", "tcp:8443,udp:53", 0f, false));
      Robolectric.buildActivity(HomeActivity.class).setup();
      ProxyProvider.startProxy();
      shadowOf(Looper.getMainLooper()).idle();
      // This is null when nothing was started, which branches uses to check that a connect was
      // refused.
      Intent start = shadowOf(vpnApp).getNextStartedService();
      shadowOf(vpnApp).clearStartedServices(); // Robolectric lists the bind too
      return start;
   }

   // Runs the engine on this start intent and returns the status its result reaches the app as.
   private VpnStatus run(Intent start) throws InterruptedException {
      CountDownLatch done = new CountDownLatch(1);
      // The latch trips on the first level other than START, which is the engine's first outcome,
      // connected or not.
      de.blinkt.openvpn.core.VpnStatus.addStateListener((state, level) -> {
         if (level != ConnectionStatus.LEVEL_START) done.countDown();
      });
      // The engine runs directly on the captured intent, as the system would after startService.
      engine.onStartCommand(start, 0, 1);
      // Allows up to 30 seconds for the engine to report an outcome.
      assertTrue(done.await(30, TimeUnit.SECONDS));
      // Idling delivers the status VpnContext posted, so ProxyProvider has it before it is read.
      shadowOf(Looper.getMainLooper()).idle();
      return ProxyProvider.statusLiveData.getValue();
   }

   @Test
   public void connectsThenDisconnectsWhenTheTimerEnds() throws Exception {
      // A stored last-connected profile, which the timed disconnect must remove.
      androidx.databinding.a_2.l(vpnApp).edit().putString("lastConnectedProfile", "p").commit();
      Intent start = connect("127.0.0.1");
      // One profile per connect config of the default strategy: UDP, UDP, TCP.
      assertEquals(53, start.getIntArrayExtra("ports")[0]);
      // The three profiles come from "udp:53" and "tcp:8443" as UDP, UDP, TCP, so index 0 holds 53
      // and index 2 holds 8443.
      assertEquals(8443, start.getIntArrayExtra("ports")[2]);
      assertEquals(VpnStatus.Connected, run(start));
      // Outside debug the allowed set stays empty, which routes all apps.
      assertTrue(ProxyProvider.INSTANCE.getConnected() && OpenVPNService.allowedApps.isEmpty());
      // The engine's first port counter is UDP port 53.
      assertEquals(53, AppPorts.INSTANCE.getList().get(0).port);
      // Advancing the looper clock by the global connect time, in minutes, triggers the timed
      // disconnect.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(ServerStore.INSTANCE.getGlobal().getCnctTime()));
      assertEquals(VpnStatus.Disconnected, ProxyProvider.statusLiveData.getValue());
      assertFalse(ProxyProvider.INSTANCE.getConnected());
      // The disconnect also removes the stored profile and unbinds VpnContext.connection from the
      // engine.
      assertNull(androidx.databinding.a_2.l(vpnApp).getString("lastConnectedProfile", null));
      assertTrue(shadowOf(vpnApp).getUnboundServiceConnections().contains(VpnContext.INSTANCE.getConnection()));
   }

   @Test
   public void branches() throws Exception {
      // In debug the VPN carries only Play services, the Play Store and this app.
      app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
      // nohost.invalid never resolves, so the engine's outcome reaches the app as Failed.
      assertEquals(VpnStatus.Failed, run(connect("nohost.invalid")));
      assertTrue(OpenVPNService.allowedApps.size() == 4 && OpenVPNService.allowedApps.contains(app.getPackageName()));

      // The fetch must come from the tap, not from the app's refresh loop.
      JobKt.cancelChildren(AppScope.INSTANCE.getCoroutineContext(), null);
      // Clearing the log means the server_request event found below can only come from this
      // connect.
      ShadowLog.clear();
      // An empty address starts no engine; instead a wait toast shows and a server fetch is
      // logged.
      assertNull(connect(""));
      assertEquals("The server is responding, please wait.", ShadowToast.getTextOfLatestToast());
      // Polls for about five seconds, 500 tries of 10 ms, because the event is logged
      // asynchronously.
      for (int i = 0; i < 500 && ShadowLog.getLogsForTag("FirebaseAnalytics").stream().noneMatch(l -> l.msg.equals("server_request")); i++) {
         Thread.sleep(10);
      }
      assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("server_request")));

      Locale locale = Locale.getDefault();
      // Under the China locale the connect starts nothing and the popup holding tvLimit is shown;
      // finally restores the locale for later tests.
      Locale.setDefault(Locale.CHINA);
      try {
         assertNull(connect("127.0.0.1"));
         PopupWindow popup = shadowOf(app).getLatestPopupWindow();
         assertTrue(popup.isShowing() && popup.getContentView().findViewById(com.bmtproxy.ak.R.id.tvLimit) != null);
      } finally {
         Locale.setDefault(locale);
      }
   }
}
