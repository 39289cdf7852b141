package app.core;

/** The fields of a {@link TrackFormat} to be built. */
public final class TrackFormatBuilder {
  /**
   * Fields left unset stay null or 0 and are copied into the format that way.
   */
  public String id;
  public String sampleMimeType;
  public int channelCount;
  public int sampleRate;
  public String language;
}
