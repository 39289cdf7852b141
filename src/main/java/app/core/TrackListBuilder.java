/*
 * Gathers tracks in add order; build copies them into a TrackList, so adding more afterwards
 * leaves lists already built unchanged.
 */
package app.core;

import java.util.ArrayList;

/** Collects tracks into a {@link TrackList}. */
public final class TrackListBuilder {
  private final ArrayList<TrackInfo> tracks = new ArrayList<>();

  public void add(TrackInfo track) {
    tracks.add(track);
  }

  public TrackList build() {
    return new TrackList(tracks);
  }
}
