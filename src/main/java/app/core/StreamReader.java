package app.core;

/** Reads one elementary stream out of the packets of a transport stream. */
public interface StreamReader {
  void seek();

  void initTracks(TrackSink extractorOutput, IdGenerator idGenerator);

  void packetStarted(long pesTimeUs, int flags);

  /**
   * Packet data arrives in consume calls between packetStarted and packetFinished.
   */
  void consume(ByteReader data);

  void packetFinished(boolean isEndOfInput);
}
