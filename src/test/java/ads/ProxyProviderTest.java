package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.obrenia.proxy.http.Server;
import com.obrenia.proxy.widget.activity.HomeActivity;

import de.blinkt.openvpn.core.OpenVPNService;

import java.time.Duration;
import java.util.Locale;

import kotlinx.coroutines.JobKt;

import net.AppScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vpn.AppPorts;
import vpn.VpnContext;
import vpn.VpnStatus;

@RunWith(RobolectricTestRunner.class)
public class ProxyProviderTest {
   private final Application app = RuntimeEnvironment.getApplication();
   private Application vpnApp;
   private final OpenVPNService engine = Robolectric.buildService(OpenVPNService.class).create().get();

   // The VPN glue keeps the application of its first use: one per process, not one per test.
   @Before
   public void setUp() {
      ProxyProvider.INSTANCE.getConnected();
      vpnApp = (Application) VpnContext.INSTANCE.getContext();
   }

   @After
   public void tearDown() {
      JobKt.cancelChildren(AppScope.INSTANCE.getCoroutineContext(), null);
   }

   // Opens the home screen with a best server at this address and taps connect; returns the engine's start intent.
   private Intent connect(String ip) {
      shadowOf(vpnApp).setComponentNameAndServiceForBindService(new ComponentName(vpnApp, OpenVPNService.class), engine.onBind(null));
      ServerStore.INSTANCE.getBestServer2().setValue(new Server(ip, "US", "us", "user", "pw", "tcp:8443,udp:53", 0f, false));
      Robolectric.buildActivity(HomeActivity.class).setup();
      ProxyProvider.startProxy();
      shadowOf(Looper.getMainLooper()).idle();
      Intent start = shadowOf(vpnApp).getNextStartedService();
      shadowOf(vpnApp).clearStartedServices(); // Robolectric lists the bind too
      return start;
   }

   private VpnStatus await(VpnStatus status) throws InterruptedException {
      for (int i = 0; i < 3000 && ProxyProvider.statusLiveData.getValue() != status; i++) {
         Thread.sleep(10);
         shadowOf(Looper.getMainLooper()).idle();
      }
      return ProxyProvider.statusLiveData.getValue();
   }

   @Test
   public void connectsThenDisconnectsWhenTheTimerEnds() throws Exception {
      androidx.databinding.a_2.l(vpnApp).edit().putString("lastConnectedProfile", "p").commit();
      Intent start = connect("127.0.0.1");
      // One profile per connect config of the default strategy: UDP, UDP, TCP.
      assertEquals(53, start.getIntArrayExtra("ports")[0]);
      assertEquals(8443, start.getIntArrayExtra("ports")[2]);
      engine.onStartCommand(start, 0, 1);
      assertEquals(VpnStatus.Connected, await(VpnStatus.Connected));
      assertTrue(ProxyProvider.INSTANCE.getConnected());
      assertEquals(53, AppPorts.INSTANCE.getList().get(0).port);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(ServerStore.INSTANCE.getGlobal2().getCnctTime()));
      assertEquals(VpnStatus.Disconnected, ProxyProvider.statusLiveData.getValue());
      assertFalse(ProxyProvider.INSTANCE.getConnected());
      assertNull(androidx.databinding.a_2.l(vpnApp).getString("lastConnectedProfile", null));
      assertTrue(shadowOf(vpnApp).getUnboundServiceConnections().contains(VpnContext.INSTANCE.getConnection()));
   }

   @Test
   public void branches() throws Exception {
      Intent start = connect("nohost.invalid");
      engine.onStartCommand(start, 0, 1);
      assertEquals(VpnStatus.Failed, await(VpnStatus.Failed));

      assertNull(connect(""));
      assertEquals("The server is responding, please wait.", ShadowToast.getTextOfLatestToast());

      Locale locale = Locale.getDefault();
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
