/*
 * Freezes the five fields of a TrackFormatBuilder into final fields of an immutable format.
 */
package app.core;

/** The format of a track's samples. */
public final class TrackFormat {
  public final String id;
  public final String sampleMimeType;
  public final int channelCount;
  public final int sampleRate;
  public final String language;

  /**
   * Copies the builder's values now, so later assignments to the builder's fields do not reach
   * this format.
   */
  public TrackFormat(TrackFormatBuilder builder) {
    id = builder.id;
    sampleMimeType = builder.sampleMimeType;
    channelCount = builder.channelCount;
    sampleRate = builder.sampleRate;
    language = builder.language;
  }
}
