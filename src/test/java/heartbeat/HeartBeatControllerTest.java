/*
 * Tests storing and reporting heartbeats. Each stored heartbeat is tagged with the next agent
 * string, and the task result is URL-safe base64 of gzipped JSON. Reading the result clears what
 * was stored. Nothing is stored while no publisher is registered or the user is locked.
 */
package heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.UserManager;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeartBeatControllerTest {
  private final Context ctx = RuntimeEnvironment.getApplication();
  private final Set<HeartBeatPublisher> publishers = new HashSet<>();

  private HeartBeatController controller(String... agents) {
    Iterator<String> it = Arrays.asList(agents).iterator();
    // Each agent lookup takes the next string from agents, in order.
    return new HeartBeatController(ctx, "key", publishers, () -> it::next);
  }

  private static final String EMPTY = "{\"heartbeats\":[],\"version\":\"2\"}";

  /**
   * Decodes the header: URL-safe base64 without padding, gzipped, UTF-8 JSON.
   */
  private static String header(HeartBeatController c) throws Exception {
    String s = (String) c.getHeartBeatTask().get();
    assertFalse(s.contains("="));
    return new String(new GZIPInputStream(new ByteArrayInputStream(
        Base64.getUrlDecoder().decode(s))).readAllBytes(), "UTF-8");
  }

  @Test
  public void storesHeartBeatsAndSerializesThenClearsThem() throws Exception {
    publishers.add(new HeartBeatPublisher() {});
    HeartBeatController c = controller("b", "a", "b");
    String day = "\"dates\":[\"" + LocalDate.now(ZoneOffset.UTC) + "\"]}";
    c.storeHeartBeat();
    c.storeHeartBeat();
    c.storeHeartBeat();
    // Stores for b, a, b on one day give one entry per agent, a before b, each with today's UTC
    // date.
    assertEquals(EMPTY.replace("[]", "[{\"agent\":\"a\"," + day + ",{\"agent\":\"b\"," + day + "]"), header(c));
    // The first read cleared the heartbeats.
    assertEquals(EMPTY, header(c));
  }

  @Test
  public void storesNothingWithoutPublisherOrWhileLocked() throws Exception {
    HeartBeatController c = controller("a", "b");
    // No publisher is registered yet, so this store is dropped.
    c.storeHeartBeat();
    shadowOf(ctx.getSystemService(UserManager.class)).setUserUnlocked(false);
    publishers.add(new HeartBeatPublisher() {});
    c.storeHeartBeat();
    // An empty string, not empty JSON, while the user is locked.
    assertEquals("", c.getHeartBeatTask().get());
    shadowOf(ctx.getSystemService(UserManager.class)).setUserUnlocked(true);
    // After unlocking, the JSON has no heartbeats, so neither earlier store was kept.
    assertEquals(EMPTY, header(c));
  }
}
