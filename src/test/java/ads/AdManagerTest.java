/*
 * Robolectric tests of AdManager. They cover loading a place's sources in order with fallback,
 * showing interstitial formats and running the close callback, putting a native ad into a
 * container, and tracking paid events with upload only while the proxy is connected. Each test
 * registers a place in adConfigs, calls load and idles the main looper, then reads loadedAds;
 * heard collects every place the load listener reports.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsdk.PlaceholderAd;
import adsdk.Revenue;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import appopen.OpenAd;

import com.obrenia.proxy.http.AdPlace;
import com.obrenia.proxy.http.AdSource;
import com.sun.net.httpserver.HttpServer;

import data.AdHolder;
import interstitial.Interstitial;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
   private final List<String> heard = new ArrayList<>();
   /**
    * One built and resumed activity per test instance, passed to show as the host.
    */
   private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

   @Before
   public void setUp() {
      // loadedAds is shared state, so it is emptied before each test to keep ads from earlier
      // tests out.
      AdManager.loadedAds.clear();
      // Each place name the listener reports is appended, so tests can check which places loaded
      // and in what order.
      AdManager.loadListener = heard::add;
   }

   // Loads the place's sources (unit id, format pairs) and runs the main looper.
   private AdModel load(String place, String... sources) {
      List<AdSource> list = new ArrayList<>();
      // Arguments come in pairs: ("bad", "int", "good", "open") becomes two AdSource entries, bad
      // with format int and then good with format open. An odd count reads past the end and
      // throws.
      for (int i = 0; i < sources.length; i += 2) {
         list.add(new AdSource(sources[i], 0, 0, sources[i + 1]));
      }
      // Putting under the same name replaces any place an earlier call registered.
      AdManager.adConfigs.put(place, new AdPlace(place, list, false, 0));
      AdManager.INSTANCE.load(place, true);
      // Idling runs the main looper's queued work, so a posted load result lands before loadedAds
      // is read.
      shadowOf(Looper.getMainLooper()).idle();
      return AdManager.loadedAds.get(place);
   }

   @Test
   public void loadsAPlaceAndFallsBackToTheNextSource() {
      // A source with format int yields an Interstitial.
      assertTrue(load("start", "u1", "int").ad instanceof Interstitial);
      // Listing bad in failingUnits makes that unit fail, so loading moves on to good, whose open
      // format yields an OpenAd.
      PlaceholderAd.failingUnits.add("bad");
      AdModel model = load("finish", "bad", "int", "good", "open");
      assertTrue(model.ad instanceof OpenAd);
      assertEquals("good", model.id);
      // A load index of 1 records that the second source, counted from 0, supplied the ad.
      assertEquals(1, AdManager.adConfigs.get("finish").getLoadIndex());
      // Each place is reported once in load order; the failed source adds no report of its own.
      assertEquals(Arrays.asList("start", "finish"), heard);
   }

   @Test
   public void showsRunsTheCallbackOnClose() {
      // The counter is an array element so the lambda can increment it.
      int[] closed = {0};
      Function0<Unit> close = () -> {
         closed[0]++;
         return Unit.INSTANCE;
      };
      int shown = AdManager.shownCount;
      // A place with no loaded ad runs close at once, on the calling thread.
      AdManager.INSTANCE.show("none", activity, close);
      assertEquals(1, closed[0]);
      // Both int and fb_int must hold back close until the looper runs, and then drop the shown ad
      // from loadedAds.
      for (String format : new String[] {"int", "fb_int"}) {
         load("back", "u-" + format, format);
         int before = closed[0];
         AdManager.INSTANCE.show("back", activity, close);
         // The message argument names the format that failed.
         assertEquals(format, before, closed[0]);
         shadowOf(Looper.getMainLooper()).idle();
         assertEquals(format, before + 1, closed[0]);
         assertNull(AdManager.loadedAds.get("back"));
      }
      // Only the two real shows count; showing the empty place none does not raise shownCount.
      assertEquals(shown + 2, AdManager.shownCount);
   }

   @Test
   public void showsANativeAdInTheContainer() {
      load("home", "n1", "nav");
      FrameLayout frame = new FrameLayout(activity);
      int shown = AdManager.shownCount;
      // The native ad's view becomes the container's single child, and the show is counted.
      AdHolder.loadAd("home", frame);
      assertEquals(1, frame.getChildCount());
      assertEquals(shown + 1, AdManager.shownCount);
   }

   @Test
   public void paidEventsAreTrackedAndUploadedOnlyWhenSet() throws Exception {
      List<String> bodies = new ArrayList<>();
      CountDownLatch uploaded = new CountDownLatch(1);
      // A local HTTP server on port 8989 records bodies posted to /value and answers every request
      // with status 500.
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8989), 0);
      server.createContext("/", exchange -> {
         if (exchange.getRequestURI().getPath().equals("/value")) {
            bodies.add(new String(exchange.getRequestBody().readAllBytes()));
            uploaded.countDown();
         }
         // A length of -1 sends the headers with no response body.
         exchange.sendResponseHeaders(500, -1);
         exchange.close();
      });
      server.start();
      try {
         // The first round runs disconnected and the second connected; the unit name carries the
         // flag, pfalse or ptrue, so the uploaded body shows which round sent it.
         for (boolean connected : new boolean[] {false, true}) {
            ProxyProvider.INSTANCE.setConnected(connected);
            AdModel model = load("report", "p" + connected, "int");
            // model.upload follows the connected state at load time.
            assertEquals(connected, model.upload);
            AdManager.INSTANCE.show("report", activity, () -> Unit.INSTANCE);
            ((PlaceholderAd) model.ad).paid(new Revenue("USD", 1, 1500));
         }
         // Waits up to ten seconds for the single upload to reach the server.
         assertTrue(uploaded.await(10, TimeUnit.SECONDS));
         // The backend refuses the upload: its coroutine fails and CrashLogger logs the error.
         for (int i = 0; i < 500 && ShadowLog.getLogsForTag("Ads").stream().noneMatch(l -> l.throwable instanceof HttpException); i++) {
            // Sleeps 10 ms per try for at most 500 tries, so the wait for the logged failure lasts
            // about five seconds.
            Thread.sleep(10);
         }
         assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.throwable instanceof HttpException));
         // Only the connected round uploaded, and its body names unit ptrue.
         assertEquals(1, bodies.size());
         assertTrue(bodies.get(0), bodies.get(0).contains("\"adunit\":\"ptrue\""));
         // Both paid events are logged to analytics as ad_impression, uploaded or not.
         assertEquals(2, ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.startsWith("ad_impression")).count());
      } finally {
         // Runs even when an assertion fails, so later tests start disconnected and the port is
         // freed.
         ProxyProvider.INSTANCE.setConnected(false);
         server.stop(0);
      }
   }
}
