package app.core;

/** The entry of a section-carrying id in a {@link StreamParser}: the reader of its sections. */
public final class SectionWrapper {
  /**
   * The reader is fixed at construction.
   */
  public final SectionReader reader;

  public SectionWrapper(SectionReader reader) {
    this.reader = reader;
  }
}
