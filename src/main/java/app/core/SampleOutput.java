package app.core;

/** Receives one track's format, sample bytes and sample metadata. */
public interface SampleOutput {
  void format(TrackFormat format);

  /**
   * length is the number of bytes to take from data.
   */
  void sampleData(int length, ByteReader data);

  void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
