package app.core;

/** Reads whole sections (such as program tables) of a transport stream. */
public interface SectionReader {
  void init(TimeAdjuster timeAdjuster, TrackSink output, IdGenerator idGenerator);

  /**
   * Each call gets one whole section.
   */
  void consume(ByteReader section);
}
