package heartbeat;

import java.util.List;

/** One user agent and the days it sent heartbeats. */
public abstract class HeartBeatEntry {
  public abstract String getUserAgent();

  /**
   * As built by HeartBeatInfo, these are UTC yyyy-MM-dd strings in ascending order.
   */
  public abstract List<String> getUsedDates();
}
