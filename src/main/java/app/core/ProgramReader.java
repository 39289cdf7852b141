package app.core;

/** The reader registered for a program's map table id; the app reads no stream out of it. */
public final class ProgramReader implements SectionReader {
  /**
   * The table id this reader was registered for.
   */
  public final int pid;

  public ProgramReader(StreamParser parser, int pid) {
    this.pid = pid;
  }

  @Override
  public void init(TimeAdjuster timeAdjuster, TrackSink output, IdGenerator idGenerator) {}

  @Override
  public void consume(ByteReader section) {}
}
