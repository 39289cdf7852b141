package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Field values: the first ones in a list of array entries, the rest in an overflow map. */
public class SortedFieldMap {
  final List<Map.Entry<ExtensionDescriptor, Object>> entryList;
  Map<ExtensionDescriptor, Object> overflowEntries = new HashMap<>();
  boolean isImmutable;

  public SortedFieldMap(int arraySize) {
    // arraySize is only the starting capacity; the list still grows past it.
    entryList = new ArrayList<>(arraySize);
  }

  int getNumArrayEntries() {
    return entryList.size();
  }

  /**
   * The flag keeps a second call from wrapping the map again; entryList itself stays modifiable.
   */
  public void makeImmutable() {
    if (!isImmutable) {
      overflowEntries = Collections.unmodifiableMap(overflowEntries);
      isImmutable = true;
    }
  }
}
