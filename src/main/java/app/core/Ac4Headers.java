package app.core;

/** Parses AC-4 sync frame headers (ETSI TS 103 190-1, annex G, and ac4_toc()). */
public final class Ac4Headers {
  // Samples per frame by frame_rate_index (23.976, 24, 25, 29.97, 30, 47.95, 48, 50, 59.94, 60,
  // 100, 119.88, 120 fps at 48 kHz; index 13 is 2048 samples at 48 or 44.1 kHz).
  private static final int[] SAMPLE_COUNTS = {
    2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
  };

  private Ac4Headers() {}

  /** Reads the header from {@code data}, positioned at the sync word. */
  public static Ac4FrameInfo parseFrameInfo(BitReader data) {
    int syncWord = data.readBits(16);
    int frameSize = data.readBits(16);
    int headerSize = 4; // sync_word and frame_size
    // 0xFFFF is an escape value: the real size follows in 24 bits, making the header 2 + 2 + 3 = 7
    // bytes.
    if (frameSize == 0xFFFF) {
      frameSize = data.readBits(24);
      headerSize = 7;
    }
    // frame_size excludes the header, so it is added here. For example, 1000 + 4 gives 1004 bytes.
    frameSize += headerSize;
    // Only 0xAC41 frames get the 2-byte CRC added to the size.
    if (syncWord == 0xAC41) {
      frameSize += 2; // crc_word
    }
    // bitstream_version, extended by variable_bits(2) when it is 3
    if (data.readBits(2) == 3) {
      // Each round skips 2 value bits, and a following 1 bit means more rounds come.
      do {
        data.skipBits(2);
      } while (data.readBits(1) == 1);
    }
    data.skipBits(10); // sequence_counter
    // Short-circuit: wait_frames is read only when b_wait_frames is 1, and 2 more bits are skipped
    // only when it is above 0.
    if (data.readBits(1) == 1 && data.readBits(3) > 0) { // b_wait_frames, wait_frames
      data.skipBits(2);
    }
    int sampleRate = data.readBits(1) == 1 ? 48000 : 44100; // fs_index
    int frameRateIndex = data.readBits(4);
    // Indices 14 and 15 give 0 samples. For example, index 2 gives 1920 samples per frame.
    int sampleCount = frameRateIndex < SAMPLE_COUNTS.length ? SAMPLE_COUNTS[frameRateIndex] : 0;
    return new Ac4FrameInfo(sampleRate, frameSize, sampleCount);
  }
}
