/*
 * Tests the audio/ac4 sync-frame reader by feeding it byte chunks cut at chosen offsets and
 * recording what it reports through an anonymous sample output: formats, raw sample bytes, and
 * "time:size" metadata strings. The three collecting fields are shared across both phases of the
 * single test, so the later asserts include the earlier results. A frame is located, copied out as
 * a 20-byte sample and stamped with a time that advances by 2048 samples at the frame's rate.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class Ac4ReaderTest {
  final List<TrackFormat> formats = new ArrayList<>();
  final List<String> samples = new ArrayList<>();
  final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

  // A 20-byte sync frame: frame_size 16, 2048 samples (frame_rate_index 13), 48 or 44.1 kHz.
  static byte[] frame(boolean khz48) {
    byte[] f = new byte[20];
    // Bytes 0-1 are the sync word and bytes 2-3 hold 16; the asserted sample size of 20 is 16 plus
    // these 4 leading bytes.
    byte[] head = {(byte) 0xAC, 0x40, 0, 16, 0, (byte) (khz48 ? 0x07 : 0x03), 0x40};
    System.arraycopy(head, 0, f, 0, head.length);
    // Distinct filler makes the byte comparison catch a payload that is copied from the wrong
    // offset.
    for (int i = head.length; i < 20; i++) f[i] = (byte) i;
    return f;
  }

  /**
   * Each cut is an exclusive end offset, so cuts 4, 12, 30, 43 give the chunks [0,4), [4,12),
   * [12,30) and [30,43); the last cut must equal the data length to feed everything.
   */
  void feed(Ac4Reader reader, byte[] data, int... cuts) {
    int from = 0;
    for (int to : cuts) {
      reader.consume(new ByteReader(Arrays.copyOfRange(data, from, to)));
      from = to;
    }
  }

  @Test
  public void framesAcrossChunksGiveOneFormatAndTimedSamples() {
    Ac4Reader reader = new Ac4Reader("eng");
    reader.initTracks((id, type) -> new SampleOutput() {
      public void format(TrackFormat format) { formats.add(format); }
      public void sampleData(int length, ByteReader data) {
        bytes.write(data.data, data.position, length);
        data.skipBytes(length);
      }
      public void sampleMetadata(long timeUs, int flags, int size, int offset, Object crypto) {
        samples.add(timeUs + ":" + size);
      }
    }, new IdGenerator());
    // Layout: a lone 0xAC at 0, zeros at 1-2, then frames at 3-22 and 23-42.
    byte[] stream = new byte[43];
    stream[0] = (byte) 0xAC; // a false start before the first sync word
    System.arraycopy(frame(true), 0, stream, 3, 20);
    System.arraycopy(frame(true), 0, stream, 23, 20);
    reader.packetStarted(1000, 0);
    // The first cut splits the first sync word and the third lands inside the second frame, so
    // headers and payloads must be resumed across chunk boundaries.
    feed(reader, stream, 4, 12, 30, 43);
    assertEquals(1, formats.size());
    TrackFormat f = formats.get(0);
    assertEquals("audio/ac4 2 48000 eng 0", f.sampleMimeType + " " + f.channelCount + " " + f.sampleRate + " " + f.language + " " + f.id);
    // Second timestamp: 1000 + 2048 × 1,000,000 / 48000 = 1000 + 42666.67, truncated to 43666.
    assertEquals(Arrays.asList("1000:20", "43666:20"), samples);
    // The output starts at offset 3, so the false 0xAC and the zeros are never passed on as sample
    // data.
    assertArrayEquals(Arrays.copyOfRange(stream, 3, 43), bytes.toByteArray());

    // seek drops a half-read frame; a new sample rate sends the format again
    feed(reader, frame(true), 18);
    reader.seek();
    reader.packetStarted(5000, 0);
    feed(reader, frame(false), 20);
    feed(reader, frame(false), 20);
    assertEquals(2, formats.size());
    assertEquals(44100, formats.get(1).sampleRate);
    // The 44.1 kHz frames advance by 2048 × 1,000,000 / 44100 = 46439.9, so 5000 becomes 51439.
    assertEquals(Arrays.asList("1000:20", "43666:20", "5000:20", "51439:20"), samples);
  }
}
