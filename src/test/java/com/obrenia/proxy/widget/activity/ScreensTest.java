/*
 * Robolectric tests drive the home, report, IP-info, about and server-list screens. Each test
 * clicks bound views, then checks which screen a click started, what the views show and what the
 * shared stores hold afterward. setUp seeds the static stores with a best server and two chat
 * servers. It clears the pending profile, lets bindService to OpenVPNService reach a real service
 * binder, and opens home through StartScreensTest.open, which drops the activities started while
 * the screen is built. State lives in static stores shared by all tests, so tearDown cancels the
 * app scope's child coroutines before the next test runs.
 */
package com.obrenia.proxy.widget.activity;

import static com.obrenia.proxy.widget.activity.StartScreensTest.next;
import static com.obrenia.proxy.widget.activity.StartScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import ads.ProxyProvider;
import ads.ServerStore;

import androidx.lifecycle.MutableLiveData;

import com.bmtproxy.ak.R;
import com.obrenia.proxy.http.IpInfoResponse;
import com.obrenia.proxy.http.Server;
import com.obrenia.proxy.http.ServerData;

import common.AppContextHolder;

import databinding.HomeBinding;

import de.blinkt.openvpn.core.OpenVPNService;
import databinding.ReportBinding;

import java.time.Duration;
import java.util.Arrays;

import kotlinx.coroutines.JobKt;

import net.AppScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import vpn.ProfileFragment;
import vpn.VpnContext;
import vpn.VpnStatus;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
   private HomeActivity home;

   @Before
   public void setUp() {
      // Keeps home from showing the lead popup; leadDialogShowsUntilTapped clears this flag to see
      // the popup.
      AppContextHolder.leadShown = true;
      // The VPN engine binds as on a device.
      Application app = RuntimeEnvironment.getApplication();
      // Registers the binder of a service built by Robolectric under the OpenVPNService component,
      // so a bind to that component gets this binder.
      shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenVPNService.class),
            Robolectric.buildService(OpenVPNService.class).create().get().onBind(null));
      // Cleared here so a non-null pending profile later proves that the test's own click started
      // a connection.
      ProfileFragment.Companion.setPending(null);
      ServerStore.getBestServer().setValue(server("10.0.0.1", "US"));
      ((MutableLiveData) ServerStore.chatServersDelegate.getValue(ServerStore.INSTANCE, ServerStore.$$delegatedProperties[3]))
            .setValue(new ServerData(Arrays.asList(server("10.0.0.2", "Chat"), server("10.0.0.3", "Chat"))));
      home = open(HomeActivity.class, null);
   }

   @After
   public void tearDown() {
      // Stops coroutines launched in AppScope during this test so they cannot change shared stores
      // in the next one; null passes no cancellation cause.
      JobKt.cancelChildren(AppScope.INSTANCE.getCoroutineContext(), null);
   }

   private static Server server(String ip, String country) {
      // Only ip and country vary, so tests tell servers apart by ip.
      return new Server(ip, country, "City", "user", "pw", "tcp:443", 30f, false);
   }

   private static int drawable(ImageView view) {
      // Resource id the view's drawable was created from, compared with R.drawable ids.
      return shadowOf(view.getDrawable()).getCreatedFromResId();
   }

   private static ReportActivity report(VpnStatus status) {
      // The status travels as the serializable extra "status", the same key home's started report
      // carries.
      return open(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("status", status));
   }

   @Test
   public void homeShowsServerAndStatusAndOpensScreens() {
      HomeBinding binding = home.getBinding();
      // Server text is country, space, city: "US" and "City" give "US City".
      assertEquals("US City", binding.tvServer.getText().toString());
      binding.ivSetting.performClick();
      // next pops one started intent, so each click is checked against its own start.
      assertEquals(".AboutActivity", next(home));
      binding.ivLocation.performClick();
      assertEquals(".IpInfoActivity", next(home));
      binding.serverLayout.performClick();
      assertEquals(".ServerListActivity", next(home));
      // A connection that ends opens the report with its status.
      ProxyProvider.statusLiveData.setValue(VpnStatus.Connecting);
      // Connecting then Connected is the transition that starts a report.
      ProxyProvider.statusLiveData.setValue(VpnStatus.Connected);
      // Runs the posted observers before the views and started intents are read.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("Connected", binding.tvStatus.getText().toString());
      assertEquals(VpnStatus.Connected, shadowOf(home).getNextStartedActivity().getSerializableExtra("status"));
      // Dropping to Disconnected also starts a report, carrying Disconnected.
      ProxyProvider.statusLiveData.setValue(VpnStatus.Disconnected);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(VpnStatus.Disconnected, shadowOf(home).getNextStartedActivity().getSerializableExtra("status"));
      // Disconnected: the VPN button connects.
      binding.vpnView.performClick();
      // A pending profile shows the button click began a connection.
      assertNotNull(ProfileFragment.Companion.getPending());
   }

   @Test
   public void leavingWhileConnectingAndTheVpnButtonStopTheVpn() {
      // A stop clears the engine's last profile (in the context the engine kept).
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(VpnContext.INSTANCE.getContext());
      // commit writes synchronously, so the key exists before the stop that must remove it.
      prefs.edit().putString("lastConnectedProfile", "p").commit();
      // A second home is built here so stopping it leaves the shared home open for the button
      // check.
      ActivityController<HomeActivity> other = Robolectric.buildActivity(HomeActivity.class).setup();
      ProxyProvider.statusLiveData.setValue(VpnStatus.Connecting);
      other.pause().stop();
      // Leaving the screen while Connecting removed the key.
      assertNull(prefs.getString("lastConnectedProfile", null));
      // Refilled so the next null can come only from the button press.
      prefs.edit().putString("lastConnectedProfile", "p").commit();
      ProxyProvider.statusLiveData.setValue(VpnStatus.Connected);
      home.getBinding().vpnView.performClick();
      assertNull(prefs.getString("lastConnectedProfile", null));
   }

   @Test
   public void homeCategoryRowConnectsThroughItsFirstServer() {
      home.getBinding().chatLayout.performClick();
      assertEquals("10.0.0.2", ServerStore.getBestServer().getValue().getServersIp());
      assertNotNull(ProfileFragment.Companion.getPending());
   }

   @Test
   public void reportShowsEachStatus() {
      ReportActivity failed = report(VpnStatus.Failed);
      ReportBinding binding = failed.getBinding();
      // Failed shows icon_failed, hides the report text and offers a retry.
      assertEquals(R.drawable.icon_failed, drawable(binding.ivStatus));
      assertEquals(View.GONE, binding.tvReport.getVisibility());
      assertEquals(View.VISIBLE, binding.tvTry.getVisibility());
      binding.tvList.performClick();
      // The list link starts the server list and finishes the report.
      assertEquals(".ServerListActivity", next(failed));
      assertTrue(failed.isFinishing());
      ReportActivity connected = report(VpnStatus.Connected);
      assertEquals(R.drawable.icon_success, drawable(connected.getBinding().ivStatus));
      // Connected shows icon_success and "Succeed connect" with no retry.
      assertEquals("Succeed connect", connected.getBinding().tvReport.getText().toString());
      assertEquals(View.GONE, connected.getBinding().tvTry.getVisibility());
      ReportActivity disconnected = report(VpnStatus.Disconnected);
      // Disconnected shows icon_disconnected and "Disconnected".
      assertEquals(R.drawable.icon_disconnected, drawable(disconnected.getBinding().ivStatus));
      assertEquals("Disconnected", disconnected.getBinding().tvReport.getText().toString());
      disconnected.getBinding().ivBack.performClick();
      assertTrue(disconnected.isFinishing());
   }

   @Test
   public void reportRetryAndCategoryConnectAndClose() {
      ReportActivity failed = report(VpnStatus.Failed);
      // Retry starts a connection and closes the report.
      failed.getBinding().tvTry.performClick();
      assertNotNull(ProfileFragment.Companion.getPending());
      assertTrue(failed.isFinishing());
      ReportActivity connected = report(VpnStatus.Connected);
      connected.getBinding().chatLayout.performClick();
      assertEquals("10.0.0.2", ServerStore.getBestServer().getValue().getServersIp());
      assertTrue(connected.isFinishing());
   }

   @Test
   public void ipInfoShowsTheStoredInfo() {
      // loc "48.85,2.35" splits at the comma into Lat 48.85 and Lng 2.35.
      ServerStore.ipInfoDelegate.setValue(ServerStore.INSTANCE, ServerStore.$$delegatedProperties[7], new IpInfoResponse("48.85,2.35", "Paris", "FR", "IDF"));
      IpInfoActivity info = open(IpInfoActivity.class, null);
      assertEquals("Lat: 48.85", info.getBinding().tvLat.getText().toString());
      assertEquals("Lng: 2.35", info.getBinding().tvLng.getText().toString());
      assertEquals("City: Paris", info.getBinding().tvCity.getText().toString());
      assertEquals("Country: FR", info.getBinding().tvCountry.getText().toString());
      assertEquals("Region: IDF", info.getBinding().tvRegion.getText().toString());
      // The web view loaded the activity's own map URL.
      assertEquals(info.mapUrl, shadowOf(info.getBinding().webView).getLastLoadedUrl());
      info.getBinding().ivBack.performClick();
      assertTrue(info.isFinishing());
      // Without two parts in loc the coordinates stay empty.
      ServerStore.ipInfoDelegate.setValue(ServerStore.INSTANCE, ServerStore.$$delegatedProperties[7], new IpInfoResponse("48.85", "Lyon", "FR", "ARA"));
      // A new screen reads the newly stored info.
      info = open(IpInfoActivity.class, null);
      assertEquals("", info.getBinding().tvLat.getText().toString());
      // The city is still shown when the coordinates are empty.
      assertEquals("City: Lyon", info.getBinding().tvCity.getText().toString());
   }

   @Test
   public void aboutShowsVersionAndOpensPrivacy() {
      AboutActivity about = open(AboutActivity.class, null);
      assertEquals("Proxy v1.0.5", about.getBinding().tvVersion.getText().toString());
      about.getBinding().privacyLayout.performClick();
      // The privacy row starts a view intent whose data is privacy_url, recorded on the
      // application's shadow.
      assertEquals(about.getString(R.string.privacy_url), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
      about.getBinding().ivBack.performClick();
      assertTrue(about.isFinishing());
   }

   @Test
   public void serverListMarksTheBestAndChoosesAnother() {
      // DE then US; the best server, US, sits at index 1.
      ServerStore.getAllServers().setValue(new ServerData(Arrays.asList(server("10.0.0.9", "DE"), server("10.0.0.1", "US"))));
      ServerListActivity list = open(ServerListActivity.class, null);
      ListView view = list.getBinding().listView;
      assertEquals(2, view.getCount());
      // The best server's row is the checked one.
      assertEquals(1, view.getCheckedItemPosition());
      // Choosing row 0 makes DE best and closes the list.
      view.performItemClick(null, 0, 0);
      assertEquals("10.0.0.9", ServerStore.getBestServer().getValue().getServersIp());
      assertTrue(list.isFinishing());
   }

   @Test
   public void leadDialogShowsUntilTapped() {
      AppContextHolder.leadShown = false;
      open(HomeActivity.class, null);
      // Lets the posted popup show.
      shadowOf(Looper.getMainLooper()).idle();
      PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
      assertTrue(popup.isShowing());
      popup.getContentView().findViewById(R.id.tvLead).performClick();
      // 500 ms of main-looper time lets the popup's dismissal run.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      // Tapping it connects, and it is not shown again.
      assertFalse(popup.isShowing());
      assertTrue(AppContextHolder.leadShown);
      // A started service shows the tap began a connection.
      assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
   }
}
