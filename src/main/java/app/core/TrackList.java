/*
 * Backs an unmodifiable list with an array copied from the given list, so later changes to that
 * list do not show here.
 */
package app.core;

import java.util.AbstractList;
import java.util.List;

/** An unmodifiable list of tracks. */
public final class TrackList extends AbstractList<TrackInfo> {
  private final TrackInfo[] tracks;

  TrackList(List<TrackInfo> tracks) {
    this.tracks = tracks.toArray(new TrackInfo[0]);
  }

  @Override
  public TrackInfo get(int index) {
    // An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException from the array.
    return tracks[index];
  }

  @Override
  public int size() {
    return tracks.length;
  }
}
