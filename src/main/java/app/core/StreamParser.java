package app.core;

import app.ads.ResourceHolder;

import java.util.HashMap;
import java.util.Map;

/** A transport stream's section readers by packet id; id 0 carries the program association table. */
public final class StreamParser {
  public final Map<Integer, SectionWrapper> readers = new HashMap<>();

  public StreamParser() {
    // Registered at construction, since the table on id 0 lists the other ids.
    readers.put(0, new SectionWrapper(new ResourceHolder(this)));
  }
}
