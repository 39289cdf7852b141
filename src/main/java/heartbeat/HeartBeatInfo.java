/*
 * Records the UTC calendar days on which store was called for each user agent. They are kept in a
 * private SharedPreferences file named from the persistence key. store adds one day string to the
 * agent's set. getEntries returns every agent in key order with its days sorted, and clearEntries
 * empties the file.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

/** Heartbeats kept on the device per persistence key: the UTC days on which each user agent was seen. */
public final class HeartBeatInfo {
  private final SharedPreferences prefs;

  public HeartBeatInfo(Context context, String persistenceKey) {
    prefs = context.getSharedPreferences("heartbeat." + persistenceKey, Context.MODE_PRIVATE);
  }

  public void store(long millis, String agent) {
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    day.setTimeZone(TimeZone.getTimeZone("UTC"));
    // The returned set is copied before it is changed, because a set from getStringSet must not be
    // modified. As it is a set, a second store on the same UTC day adds nothing.
    Set<String> dates = new HashSet<>(prefs.getStringSet(agent, Collections.emptySet()));
    dates.add(day.format(new Date(millis)));
    // commit writes synchronously, so the new day is on disk before store returns.
    prefs.edit().putStringSet(agent, dates).commit();
  }

  @SuppressWarnings("unchecked")
  public List<HeartBeatEntry> getEntries() {
    List<HeartBeatEntry> entries = new ArrayList<>();
    // The TreeMap orders the entries by user agent. The cast below relies on every value being a
    // string set, which is what store writes.
    for (Map.Entry<String, ?> e : new TreeMap<>(prefs.getAll()).entrySet()) {
      ArrayList<String> dates = new ArrayList<>((Set<String>) e.getValue());
      // yyyy-MM-dd strings sort in day order when sorted as text.
      Collections.sort(dates);
      entries.add(new HeartBeatResult(e.getKey(), dates));
    }
    return entries;
  }

  public void clearEntries() {
    prefs.edit().clear().commit();
  }
}
