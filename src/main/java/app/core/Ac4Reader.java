/*
 * Parses AC-4 frames from a byte stream with a three-state machine: it scans for the two-byte sync
 * word, gathers a 16-byte header into a shared buffer, then copies the rest of the frame to the
 * output. The parsed header gives sample rate, frame size and sample count, and a new format is
 * sent only when it differs. initTracks must run before consume, because consume requires output
 * to be set. packetStarted supplies timestamps, and seek drops any partial frame so scanning
 * restarts at the next sync word.
 */
package app.core;

import android.media.MediaCodec;

/** Extracts data from AC-4 bitstreams and passes it to a {@link SampleOutput}. */
public final class Ac4Reader implements StreamReader {

  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_FRAME = 2;

  public final String language;
  /**
   * headerBuffer and headerData wrap the same 16-byte array, so bytes copied in through headerData
   * are parsed bit by bit through headerBuffer.
   */
  public final BitReader headerBuffer;
  public final ByteReader headerData;

  public SampleOutput output;

  public int state;
  /**
   * Bytes of the current frame handled so far, counting the two sync bytes and the header.
   */
  public int bytesRead;
  // State that should be reset on seek.
  public boolean seenSync;
  // Used when reading the samples.
  public long pendingTimeUs;
  public String trackId;
  public long frameDurationUs;
  public int frameSize;
  public TrackFormat format;

  /**
   * Creates a new reader for AC-4 bitstreams.
   *
   * @param language Track language.
   */
  public Ac4Reader(String language) {
    headerBuffer = new BitReader(16, new byte[16]);
    headerData = new ByteReader(headerBuffer.data);
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    seenSync = false;
    // -9223372036854775807L marks that no timestamp is known; frames are output without metadata
    // until a packet supplies a time.
    pendingTimeUs = -9223372036854775807L;
    this.language = language;
  }

  @Override
  public void seek() {
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    seenSync = false;
    pendingTimeUs = -9223372036854775807L;
  }

  @Override
  public void initTracks(TrackSink extractorOutput, IdGenerator idGenerator) {
    idGenerator.generateNewId();
    idGenerator.checkInitialized();
    trackId = idGenerator.formatId;
    idGenerator.checkInitialized();
    output = extractorOutput.track(idGenerator.trackId, 1);
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    if (pesTimeUs != -9223372036854775807L) {
      pendingTimeUs = pesTimeUs;
    }
  }

  @Override
  public void consume(ByteReader data) {
    app.common.Checks.checkStateNotNull(output);
    // One call may finish several frames, or stop mid-header or mid-frame and resume on the next
    // call.
    while (data.limit - data.position > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          int syncByte = skipToNextSync(data);
          if (syncByte != -1) {
            state = STATE_READING_HEADER;
            headerData.data[0] = (byte) 0xAC;
            headerData.data[1] = (byte) syncByte;
            // The sync bytes are kept as the first two header bytes, so the header stage reads
            // only 14 more.
            bytesRead = 2;
          }
          break;
        case STATE_READING_HEADER:
          int readBytes = Math.min(data.limit - data.position, 16 - bytesRead);
          data.readBytes(headerData.data, bytesRead, readBytes);
          bytesRead += readBytes;
          if (bytesRead == 16) {
            headerBuffer.setPosition(0);
            Ac4FrameInfo header = Ac4Headers.parseFrameInfo(headerBuffer);
            if (format == null
                || format.channelCount != 2
                || header.sampleRate != format.sampleRate
                || !"audio/ac4".equals(format.sampleMimeType)) {
              TrackFormatBuilder builder = new TrackFormatBuilder();
              builder.id = trackId;
              builder.sampleMimeType = "audio/ac4";
              builder.channelCount = 2;
              builder.sampleRate = header.sampleRate;
              builder.language = language;
              format = new TrackFormat(builder);
              output.format(format);
            }
            frameSize = header.frameSize;
            // Integer microseconds, truncated: 2048 samples at 48000 Hz gives 2048000000 / 48000 =
            // 42666.
            frameDurationUs = (1000000L * header.sampleCount) / format.sampleRate;
            headerData.setPosition(0);
            // The header goes to the output as the start of the sample, so frameSize counts these
            // 16 bytes.
            output.sampleData(16, headerData);
            state = STATE_READING_FRAME;
          }
          break;
        case STATE_READING_FRAME:
          if (sampleAc4Data(data)) {
            state = STATE_FINDING_SYNC;
          }
          break;
      }
    }
  }

  @Override
  public void packetFinished(boolean isEndOfInput) {
    // Do nothing
  }

  /** Returns the second sync byte once a sync word is found, or -1 when the data runs out. */
  private int skipToNextSync(ByteReader pesBuffer) {
    while (pesBuffer.limit - pesBuffer.position > 0) {
      if (!seenSync) {
        // seenSync survives across calls, so a sync word split between two inputs is still found.
        seenSync = pesBuffer.readUnsignedByte() == 0xAC;
      } else {
        int secondByte = pesBuffer.readUnsignedByte();
        // Another 0xAC keeps the match armed, so 0xAC 0xAC 0x40 is still recognised.
        seenSync = secondByte == 0xAC;
        if (secondByte == 0x40 || secondByte == 0x41) {
          return secondByte;
        }
      }
    }
    return -1;
  }

  private boolean sampleAc4Data(ByteReader data) {
    // frameSize includes the header: a frameSize of 100 leaves 84 bytes to copy after it.
    int bytesToRead = Math.min(data.limit - data.position, frameSize - bytesRead);
    output.sampleData(bytesToRead, data);
    bytesRead += bytesToRead;
    if (bytesRead == frameSize) {
      if (pendingTimeUs != -9223372036854775807L) {
        output.sampleMetadata(pendingTimeUs, MediaCodec.BUFFER_FLAG_KEY_FRAME, frameSize, 0, null);
        // Moves the time on by one frame, so later frames in the same packet get extrapolated
        // times.
        pendingTimeUs += frameDurationUs;
      }
      state = STATE_FINDING_SYNC;
      return true;
    }
    return false;
  }
}
