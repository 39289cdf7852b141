package app.core;

/** What an AC-4 sync frame header tells: sample rate, whole frame size in bytes, samples per frame. */
public final class Ac4FrameInfo {
  public final int sampleRate;
  public final int frameSize;
  /**
   * 0 when frame_rate_index has no entry in the table.
   */
  public final int sampleCount;

  public Ac4FrameInfo(int sampleRate, int frameSize, int sampleCount) {
    this.sampleRate = sampleRate;
    this.frameSize = frameSize;
    this.sampleCount = sampleCount;
  }
}
