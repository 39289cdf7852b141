/*
 * Holds one track's renderer index, group, index within the group, selection parameters, support
 * value and language, all fixed at construction.
 */
package app.core;

/** One track of a group, for one renderer. */
public final class TrackInfo {
  public final int rendererIndex;
  public final TrackGroup group;
  public final int trackIndex;
  public final TrackParameters parameters;
  public final int support;
  public final String language;

  /**
   * No argument is checked; a null group, parameters or language is stored as given.
   */
  public TrackInfo(int rendererIndex, TrackGroup group, int trackIndex, TrackParameters parameters, int support, String language) {
    this.rendererIndex = rendererIndex;
    this.group = group;
    this.trackIndex = trackIndex;
    this.parameters = parameters;
    this.support = support;
    this.language = language;
  }
}
