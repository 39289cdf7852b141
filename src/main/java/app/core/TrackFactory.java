package app.core;

/** Makes the tracks a renderer plays from a track group. */
public interface TrackFactory {
  /**
   * Builds the renderer's track list from the group and the supports array.
   */
  TrackList create(int rendererIndex, TrackGroup group, int[] supports);
}
