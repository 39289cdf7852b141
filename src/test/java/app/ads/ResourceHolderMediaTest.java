/*
 * Plain JUnit tests of two ResourceHolder roles. As a StreamParser's program association reader,
 * it registers a ProgramReader for each program id while keeping readers already present. As a
 * track factory, it builds a one-track list.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.ByteReader;
import app.core.ProgramReader;
import app.core.SectionWrapper;
import app.core.StreamParser;
import app.core.TrackGroup;
import app.core.TrackInfo;
import app.core.TrackList;
import app.core.TrackParameters;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class ResourceHolderMediaTest {
  static ByteReader section(int tableId) {
    // Entries are 4 bytes: program number, then an id whose top three bits are masked off, so 0xE1
    // 0x00 gives 0x100.
    int[] b = {tableId, 0xB0, 0x15, 0, 1, 0xC1, 0, 0,
        0, 0, 0xE0, 0x10, // program 0: network id, skipped
        0, 1, 0xE1, 0x00, // program 1 at id 0x100
        0, 2, 0xE1, 0x01, // program 2 at id 0x101
        0xFF, 0xFF, 0xFF}; // not a whole entry
    byte[] data = new byte[b.length];
    // Ints are narrowed to bytes so values above 0x7F such as 0xE1 fit.
    for (int i = 0; i < b.length; i++) data[i] = (byte) b[i];
    return new ByteReader(data);
  }

  @Test
  public void programTableRegistersProgramReaders() {
    StreamParser parser = new StreamParser();
    // The parser holds its association reader under id 0 from construction.
    ResourceHolder pat = (ResourceHolder) parser.readers.get(0).reader;
    SectionWrapper known = new SectionWrapper(null);
    // A reader already registered at 0x101 must survive parsing.
    parser.readers.put(0x101, known);
    pat.consume(section(2)); // not a program association table
    assertEquals(new HashSet<>(Arrays.asList(0, 0x101)), parser.readers.keySet());
    pat.consume(section(0));
    // After a real table, id 0 is gone and 0x100 is added, while 0x101 keeps the reader it already
    // had.
    assertEquals(new HashSet<>(Arrays.asList(0x100, 0x101)), parser.readers.keySet());
    assertTrue(parser.readers.get(0x100).reader instanceof ProgramReader);
    assertSame(known, parser.readers.get(0x101));
  }

  @Test
  public void trackFactoryMakesOneTrack() {
    TrackParameters params = new TrackParameters();
    TrackGroup group = new TrackGroup();
    // Builds one track for renderer 3 with support 4 and the holder's language en, sharing the
    // given group and parameters.
    TrackList list = new ResourceHolder(params, "en", 0).create(3, group, new int[] {4, 0});
    assertEquals(1, list.size());
    TrackInfo track = list.get(0);
    assertEquals("3 0 4 en", track.rendererIndex + " " + track.trackIndex + " " + track.support + " " + track.language);
    assertSame(group, track.group);
    assertSame(params, track.parameters);
  }
}
