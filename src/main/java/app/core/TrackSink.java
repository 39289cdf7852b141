package app.core;

/** Hands out the output of each track of a stream. */
public interface TrackSink {
  /**
   * Hands out one output for each id and type pair of the stream's tracks.
   */
  SampleOutput track(int id, int type);
}
