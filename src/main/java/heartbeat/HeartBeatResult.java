/*
 * A value holding a user agent and the dates it was used. Equality is defined against any
 * HeartBeatEntry through its getters, not only against this class.
 */
package heartbeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Object that represents a result of a single or multiple HeartBeat(s).
 *
 */
public final class HeartBeatResult extends HeartBeatEntry {
  public final String userAgent;

  public final List<String> usedDates;

  @Override
  public final String toString() {
    return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
  }

  public HeartBeatResult(String userAgent, ArrayList<String> usedDates) {
    // Only userAgent is null-checked. usedDates is stored as given, and equals, hashCode and
    // toString read it directly.
    if (userAgent == null)
      throw new NullPointerException("Null userAgent"); 
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public final List<String> getUsedDates() {
    return this.usedDates;
  }

  @Override
  public final String getUserAgent() {
    return this.userAgent;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof HeartBeatEntry) {
      HeartBeatEntry that = (HeartBeatEntry)o;
      return (this.userAgent.equals(that.getUserAgent()) && this.usedDates
        .equals(that.getUsedDates()));
    } 
    return false;
  }

  @Override
  public final int hashCode() {
    // Both fields feed the hash, matching equals, so equal agent strings and equal list contents
    // give the same value.
    return (this.userAgent.hashCode() ^ 0xF4243) * 1000003 ^ this.usedDates.hashCode();
  }
}
